/*
 * Handles a click at an adapter position in the interaction notification list, with the mode fixed
 * by which constructor was used. When opening, it reads the SystemNotification at that position
 * and routes it. A non-blank link goes to UserNavigator. A read_mark or comment source launches
 * readMarkCoroutine or commentNotificationCoroutine. Otherwise, if both the discover id and type
 * are non-blank, it starts openDiscoverSourceCoroutine behind a loading dialog. Any other mode
 * launches removeNotificationCoroutine for the position.
 */
package com.mobile.shannon.pax.user.notification

import android.util.Log
import com.mobile.shannon.pax.entity.notification.SystemNotification
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch
import app.router.UserNavigator

class InteractionItemClickHandler : (Int) -> Unit {
    /**
     * Argument order alone picks the mode: adapter first gives mode 0.
     */
    constructor(adapter: InteractionNotificationListAdapter, activity: InteractionNotificationActivity) {
        mode = 0
        this.adapter = adapter
        this.activity = activity
    }

    /**
     * Activity first gives mode 1.
     */
    constructor(activity: InteractionNotificationActivity, adapter: InteractionNotificationListAdapter) {
        mode = 1
        this.activity = activity
        this.adapter = adapter
    }

    // 0 opens the clicked notification, 1 removes it
    val mode: Int

    val adapter: InteractionNotificationListAdapter

    val activity: InteractionNotificationActivity

    override operator fun invoke(position: Int) {
        when (mode) {
            0 -> {
                try {
                    // An out-of-range index or an item that is not a SystemNotification throws
                    // here and is caught below, so the click only logs.
                    val notification = adapter.data[position] as SystemNotification
                    val link = notification.link
                    if (!link.isNullOrBlank()) {
                        // The title, or an empty string when it is null, is passed along under the
                        // ROUTE_TITLE key.
                        UserNavigator.jumpTo(
                            activity,
                            notification.link,
                            Pair("ROUTE_TITLE", notification.title ?: "")
                        )
                    } else if (notification.source_id != null && notification.source_type == "read_mark") {
                        activity.launch { readMarkCoroutine(notification, activity) }
                    } else if (notification.source_id != null && notification.source_type == "comment") {
                        activity.launch { commentNotificationCoroutine(notification, activity) }
                    } else {
                        val discoverId = notification.discover_id
                        if (!discoverId.isNullOrBlank()) {
                            val discoverType = notification.discover_type
                            if (!discoverType.isNullOrBlank()) {
                                // The dialog is shown before the launch. If the discover id or
                                // type is blank, the click does nothing at all.
                                DialogHelper.showLoading(activity)
                                activity.launch { openDiscoverSourceCoroutine(notification, activity) }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    Log.e("pitaya", "readNotification error.")
                }
            }
            else -> activity.launch { removeNotificationCoroutine(adapter, position) }
        }
    }
}
