/*
 * Handles a click at a position in the system notification list. As in the interaction handler,
 * constructor argument order fixes the mode, but here activity first gives mode 0. Mode 0 launches
 * removeSystemNotificationCoroutine. Other modes route the SystemNotification much as the
 * interaction handler does, except that a link containing PaperCheckResultsActivity starts that
 * activity directly. The source and discover branches use deleteSource, doSourceAction and
 * LoadDiscoverDetailCoroutine. After routing, it also launches NotificationReadCoroutine for the
 * item.
 */
package com.mobile.shannon.pax.user.notification

import android.content.Intent
import android.util.Log
import com.mobile.shannon.pax.entity.notification.SystemNotification
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckResultsActivity
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch
import app.router.UserNavigator

class SystemItemClickHandler : (Int) -> Unit {
    /**
     * Activity first selects mode 0, the remove path.
     */
    constructor(activity: SystemNotificationActivity, adapter: SystemNotificationListAdapter) {
        mode = 0
        this.activity = activity
        this.adapter = adapter
    }

    /**
     * Adapter first selects mode 1, the open path.
     */
    constructor(adapter: SystemNotificationListAdapter, activity: SystemNotificationActivity) {
        mode = 1
        this.adapter = adapter
        this.activity = activity
    }

    // 0 removes the clicked notification, 1 opens it and marks it as read
    val mode: Int

    val activity: SystemNotificationActivity

    val adapter: SystemNotificationListAdapter

    override operator fun invoke(position: Int) {
        when (mode) {
            // This branch is outside the try, so any error handling is left to
            // removeSystemNotificationCoroutine.
            0 -> activity.launch { removeSystemNotificationCoroutine(adapter, position) }
            else -> {
                try {
                    val notification = adapter.data[position] as SystemNotification
                    val link = notification.link
                    if (!link.isNullOrBlank()) {
                        // Checked before the router, so such links start PaperCheckResultsActivity
                        // by an explicit Intent. Other non-blank links go through UserNavigator
                        // with the title, or an empty string when it is null.
                        if (link.contains("PaperCheckResultsActivity")) {
                            activity.startActivity(Intent(activity, PaperCheckResultsActivity::class.java))
                        } else {
                            UserNavigator.jumpTo(
                                activity,
                                notification.link,
                                Pair("ROUTE_TITLE", notification.title ?: "")
                            )
                        }
                    } else if (notification.source_id != null && notification.source_type == "read_mark") {
                        activity.launch { deleteSource(notification, activity) }
                    } else if (notification.source_id != null && notification.source_type == "comment") {
                        activity.launch { doSourceAction(notification, activity) }
                    } else {
                        val discoverId = notification.discover_id
                        if (!discoverId.isNullOrBlank()) {
                            val discoverType = notification.discover_type
                            if (!discoverType.isNullOrBlank()) {
                                // The dialog appears only when both discover fields are non-blank.
                                DialogHelper.showLoading(activity)
                                activity.launch { LoadDiscoverDetailCoroutine(notification, activity) }
                            }
                        }
                    }
                    // Runs after every branch, even when the notification has nothing to open. It
                    // is skipped only if an earlier step threw.
                    activity.launch { NotificationReadCoroutine(notification, adapter, position) }
                } catch (e: Throwable) {
                    Log.e("pitaya", "readNotification error.")
                }
            }
        }
    }
}
