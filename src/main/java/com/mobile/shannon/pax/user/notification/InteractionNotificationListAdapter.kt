/*
 * Binds each received like or reply notification into a swipeable row with avatar, name, action
 * text, message, the user's own content, discover title and time. When no title is sent, the
 * action text falls back on the adapter's type and the notification's source_type. Avatar and name
 * clicks go through InteractionNotificationActionListener, and the delete button and row body go
 * through InteractionNotificationItemClickListener with codes 0 and 1. The companion functions
 * open a user's page from the adapter's context.
 */
package com.mobile.shannon.pax.user.notification

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.notification.SystemNotification
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.widget.BaseSwipeRecyclerAdapter
import app.router.UserNavigator
import utils.getThemeColor
import viewutil.gone
import viewutil.loadImage

/**
 * Items are typed Any, but convert casts each one to SystemNotification, so any other item type
 * throws ClassCastException.
 */
class InteractionNotificationListAdapter(layoutResId: Int, data: MutableList<Any>) :
    BaseSwipeRecyclerAdapter<Any>(layoutResId, data) {

    @JvmField
    @JvmSuppressWildcards
    var profileClickListener: ((Int) -> Unit)? = null
    @JvmField
    @JvmSuppressWildcards
    var deleteClickListener: ((Int) -> Unit)? = null
    /**
     * Expected to be "like" or "reply"; any other value gives empty fallback text and the comment
     * icon.
     */
    var type: String? = null

    override fun getSwipeLayoutId(): Int {
        return R.id.notification_swipe_layout
    }

    override fun convert(helper: BaseViewHolder, itemData: Any?) {
        val notification = itemData as SystemNotification
        // 头像
        helper.getView<ImageView>(R.id.mUserIconIv).let {
            it.loadImage(R.drawable.ic_default_head_icon, notification.figure_url)
            it.setOnClickListener(InteractionNotificationActionListener(notification, this))
        }
        // 昵称
        val usernameTv = helper.getView<TextView>(R.id.mUserNameTv)
        // A null or blank name hides the view, though its text is still set.
        usernameTv.gone(notification.username.isNullOrBlank())
        usernameTv.text = notification.username
        usernameTv.setOnClickListener(InteractionNotificationActionListener(this, notification))
        // 互动类型
        helper.getView<TextView>(R.id.mInteractionTv).apply {
            // A server title wins; otherwise, for example, type "reply" with source_type
            // "read_mark" reads "replied your thought" in English, and any other source_type reads
            // as a comment.
            text = if (!notification.title.isNullOrBlank()) {
                notification.title
            } else {
                if (type == "like") {
                    if (LanguageUtils.isChinese()) {
                        "赞了您的${if (notification.source_type == "read_mark") "想法" else "评论"}"
                    } else {
                        "liked your ${if (notification.source_type == "read_mark") "thought" else "comment"}"
                    }
                } else if (type == "reply") {
                    if (LanguageUtils.isChinese()) {
                        "回复了您的${if (notification.source_type == "read_mark") "想法" else "评论"}"
                    } else {
                        "replied your ${if (notification.source_type == "read_mark") "thought" else "comment"}"
                    }
                } else {
                    ""
                }
            }
        }
        // 互动图标
        helper.getView<ImageView>(R.id.mInteractionIv).setImageResource(if (type == "like") R.drawable.ic_like_pink else R.drawable.ic_comment1)
        // 评论内容
        helper.getView<TextView>(R.id.mCommentTv).apply {
            // The view is also hidden for like messages, so a like shows no comment text.
            gone(notification.message.isNullOrBlank() || notification.message_type == "like")
            text = notification.message
        }
        // 自己的内容
        helper.getView<TextView>(R.id.mSourceTv).apply {
            gone(notification.source_content.isNullOrBlank())
            text = notification.source_content
        }
        // 发现页标题
        helper.getView<TextView>(R.id.mSourceDiscoverTitleTv).apply {
            gone(notification.discover_title.isNullOrBlank())
            // The title is wrapped in book-title brackets; a null title makes the text "《null》",
            // but the view is hidden in that case.
            text = "《${notification.discover_title}》"
        }
        // 发送时间
        helper.getView<TextView>(R.id.mTimeTv).apply {
            // time is in seconds, and multiplying by 1000 turns it into the milliseconds TimeUtils
            // expects.
            text = TimeUtils.millis2String(notification.time * 1000, "yyyy-MM-dd HH:mm")
            // Read items use the lighter text colour.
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
            .setOnClickListener(InteractionNotificationItemClickListener(this, helper, 0))
        // 点击跳转
        helper.getView<LinearLayout>(R.id.mNotificationItem)
            .setOnClickListener(InteractionNotificationItemClickListener(this, helper, 1))
    }

    companion object {
        @JvmStatic
        fun openProfileIfValid(
            notification: SystemNotification,
            adapter: InteractionNotificationListAdapter
        ) {
            // A profile opens only for a non-null, positive uid; a uid of 0 or below does nothing.
            if (notification.uid != null && notification.uid > 0) {
                UserNavigator.startUserActivity(adapter.mContext, notification.uid)
            }
        }

        @JvmStatic
        fun openProfile(notification: SystemNotification, adapter: InteractionNotificationListAdapter) {
            // Passes uid on without the checks made in openProfileIfValid.
            UserNavigator.startUserActivity(adapter.mContext, notification.uid)
        }
    }
}
