package com.mobile.shannon.pax.user.notification

import android.view.View
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.notification.NotificationNumInfo
import com.mobile.shannon.pax.entity.notification.SystemNotification
import viewutil.setVisible
import app.ui.widget.ItemLoadMoreView

/**
 * Mode 0 casts the argument to NotificationNumInfo and other modes cast it to a list, so an
 * argument of the wrong type fails at the cast.
 */
class SystemNotificationUpdater(val activity: SystemNotificationActivity ,val mode: Int) : (Any?) -> Unit {
    override fun invoke(nl: Any?) {
        when (mode){
            0->{
                val localNot = nl as NotificationNumInfo
                activity.binding.mNewLikesCountTv.setVisible(localNot.new_likes > 0)
                // Counts above 99 are capped in the text, e.g. 150 shows "99+" and 42 shows "42";
                // zero hides the badge.
                activity.binding.mNewLikesCountTv.text = if (localNot.new_likes>99) "99+" else localNot.new_likes.toString()
                activity.binding.mNewFansCountTv.setVisible(localNot.new_fans > 0)
                activity.binding.mNewFansCountTv.text = if (localNot.new_fans>99) "99+" else localNot.new_fans.toString()
                activity.binding.mNewCommentsCountTv.setVisible(localNot.new_replys > 0 )
                activity.binding.mNewCommentsCountTv.text = if (localNot.new_replys>99) "99+" else localNot.new_replys.toString()

            }
            else->{
                // Appends a loaded page, creating the adapter on the first one
                val localNot = nl as MutableList<SystemNotification>
                // The page counter advances even when the loaded page is empty.
                activity.page++
                activity.binding.mSwipeRefreshLayout.isRefreshing = false

                val adapter = activity.adapter
                val emptyView = activity.emptyView
                if (adapter == null) {
                    // The first page builds the adapter and wires its listeners; later pages are
                    // appended to the existing data instead.
                    activity.adapter = SystemNotificationListAdapter(R.layout.item_notification_list, localNot).apply {
                        setLoadMoreView(ItemLoadMoreView(1))
                        setEmptyView(emptyView.value)
                        setOnLoadMoreListener(SystemNotificationRefreshListener(activity), activity.binding.mContentList)
                        itemClickListener = SystemItemClickHandler(this,activity)
                        deleteListener = SystemItemClickHandler(activity, this)
                    }
                    activity.binding.mContentList.adapter = activity.adapter
                } else {
                    adapter.data.addAll(localNot)
                    adapter.notifyDataSetChanged()
                }
                // The !! cannot fail because a null adapter was assigned above; an empty page also
                // ends further loading.
                activity.adapter!!.loadMoreComplete()
                if (localNot.isEmpty()) {
                    activity.adapter!!.loadMoreEnd(true)
                }
                // This checks the total data rather than this page, so an empty later page keeps
                // the list visible.
                if (activity.adapter!!.data.size == 0) {
                    emptyView.value.visibility = View.VISIBLE
                } else {
                    emptyView.value.visibility = View.GONE
                }
            }
        }
    }
}
