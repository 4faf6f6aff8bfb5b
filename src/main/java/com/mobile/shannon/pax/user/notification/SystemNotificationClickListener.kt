package com.mobile.shannon.pax.user.notification

import android.content.Intent
import android.view.View
import com.mobile.shannon.pax.share.ShareHelper
import viewutil.showView
import com.mobile.shannon.pax.user.userpage.NewFansActivity
import kotlinx.coroutines.launch

/**
 * actionIndex selects the action; any value other than 0 to 4 falls through to the mark-all-read
 * branch.
 */
class SystemNotificationClickListener(val activity: SystemNotificationActivity, val actionIndex: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionIndex) {
            0 -> {
                activity.finish()
            }
            1 -> {
                ShareHelper.startFeedBack(activity)
            }
            2 -> {
                // Each interaction branch opens its screen, updates its own counter badge, then
                // starts a background job in the activity's scope.
                activity.startActivity(Intent(activity, InteractionNotificationActivity::class.java).putExtra("type", "like"))
                activity.binding.mNewLikesCountTv.showView(true)
                activity.launch { syncNotifications() }
            }
            3 -> {
                activity.startActivity(Intent(activity, InteractionNotificationActivity::class.java).putExtra("type", "reply"))
                activity.binding.mNewCommentsCountTv.showView(true)
                activity.launch { pollNotifications() }
            }
            4 -> {
                activity.startActivity(Intent(activity, NewFansActivity::class.java))
                activity.binding.mNewFansCountTv.showView(true)
                activity.launch { countNotifications() }
            }
            else -> {
                // Mark everything as read, both the counters and the listed notifications
                activity.binding.mNewLikesCountTv.showView(true)
                activity.binding.mNewFansCountTv.showView(true)
                activity.binding.mNewCommentsCountTv.showView(true)
                // Skipped when no page has loaded yet, because the adapter is only created with
                // the first page.
                activity.adapter?.let {
                    for (notification in it.data) {
                        notification.read = true
                    }
                    // Full refresh, since the read flag of every row may have changed.
                    it.notifyDataSetChanged()
                }
                activity.launch { delayedStartCoroutine() }
            }
        }
    }
}
