package com.mobile.shannon.pax.user.userpage

import android.content.Context
import android.content.Intent
import app.router.UserNavigator
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.event.SubscribeChangeEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

object UserUtils {

    fun startUserActivity(context: Context?, uid: Long?) = UserNavigator.startUserActivity(context, uid)

    fun startFollowingActivity(context: Context, uid: Long) = startFansAndSubscribes(context, uid, "subscribes")

    fun startFansActivity(context: Context, uid: Long) = startFansAndSubscribes(context, uid, "fans")

    private fun startFansAndSubscribes(context: Context, uid: Long, tab: String) {
        context.startActivity(Intent(context, FansAndSubscribesActivity::class.java).putExtra("uid", uid).putExtra("initial_tab", tab))
    }

    /**
     * Status 0 or 3 subscribes and posts "add"; 1 or 2 unsubscribes and posts "cancel"; any other
     * value does nothing.
     */
    fun handleFollowOperation(activity: UserActivity, followStatus: Int, uid: Long) {
        when (followStatus) {
            0, 3 -> {
                activity.launch { activity.updateActivityState() }
                PrefUtils.showToast(activity.getString(R.string.subscribed))
                EventBus.getDefault().post(SubscribeChangeEvent("add", uid))
            }
            1, 2 -> {
                activity.launch { activity.refreshActivity() }
                PrefUtils.showToast(activity.getString(R.string.subscribe_cancelled))
                EventBus.getDefault().post(SubscribeChangeEvent("cancel", uid))
            }
        }
    }
}
