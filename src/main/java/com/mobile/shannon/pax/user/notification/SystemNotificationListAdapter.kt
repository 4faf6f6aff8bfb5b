/*
 * Binds system notifications into swipeable rows with a red dot, title, message and time, dimming
 * the ones already read. The delete button and row body get SystemNotificationItemClickListener
 * with codes 0 and 1, and bindSwipeLayout ties each row to its layout position. After a row is
 * removed, onDataChanged refreshes the list.
 */
package com.mobile.shannon.pax.user.notification

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.notification.SystemNotification
import com.mobile.shannon.pax.widget.BaseSwipeRecyclerAdapter
import utils.getThemeColor
import viewutil.invisible

class SystemNotificationListAdapter(layoutResId: Int, data: MutableList<SystemNotification>) :
    BaseSwipeRecyclerAdapter<SystemNotification>(layoutResId, data) {

    @JvmField
    @JvmSuppressWildcards
    var itemClickListener: ((Int) -> Unit)? = null
    @JvmField
    @JvmSuppressWildcards
    var deleteListener: ((Int) -> Unit)? = null

    override fun getSwipeLayoutId(): Int {
        return R.id.notification_swipe_layout
    }

    override fun convert(helper: BaseViewHolder, itemData: SystemNotification?) {
        val notification = itemData as SystemNotification
        // 小红点
        helper.getView<View>(R.id.mRedDot).invisible(notification.read)
        // 通知主标题
        helper.getView<TextView>(R.id.mTitleTv).apply {
            // A null title or message shows as empty text rather than "null".
            text = notification.title ?: ""
            // Read notifications use the lighter colour here and for the message and time, and
            // their red dot is hidden while keeping its space.
            setTextColor(if (notification.read) context.getThemeColor(R.attr.mainTextColorLight) else context.getThemeColor(R.attr.mainTextColor))
        }
        // 通知内容
        helper.getView<TextView>(R.id.mContentTv).apply {
            text = notification.message ?: ""
            setTextColor(if (notification.read) context.getThemeColor(R.attr.mainTextColorLight) else context.getThemeColor(R.attr.mainTextColor))
        }
        // 发送时间
        helper.getView<TextView>(R.id.mTimeTv).apply {
            // time holds seconds; multiplying by 1000 gives the milliseconds that TimeUtils
            // formats.
            text = TimeUtils.millis2String(notification.time * 1000, "yyyy-MM-dd HH:mm")
            setTextColor(if (notification.read) context.getThemeColor(R.attr.mainTextColorLight) else context.getThemeColor(R.attr.mainTextColor))
        }
        // SwipeLayout
        bindSwipeLayout(
            helper.itemView,
            helper.layoutPosition,
            helper.getView(R.id.notification_swipe_layout),
            R.id.notification_item_wrapper
        )
        // 点击删除
        helper.getView<SwipeLayout>(R.id.notification_swipe_layout).findViewById<View>(R.id.delete)
            .setOnClickListener(SystemNotificationItemClickListener(this, helper, 0))
        // 点击跳转
        helper.getView<LinearLayout>(R.id.mNotificationItem)
            .setOnClickListener(SystemNotificationItemClickListener(this, helper, 1))
    }

    /** After a row was taken out of [data]: an emptied list shows its empty view, the others rebind their positions. */
    fun onDataChanged() {
        // Removing one of five rows leaves four, so notifyItemRangeChanged(0, 4) rebinds every row
        // and bindSwipeLayout receives each new layoutPosition; when no rows are left, a full
        // refresh lets the empty view appear.
        if (data.isEmpty()) notifyDataSetChanged() else notifyItemRangeChanged(0, data.size)
    }
}
