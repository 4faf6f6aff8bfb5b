/*
 * Handles removal of the notification at a list position by passing its id to
 * UserRepository.fetchChapterInfo, with a WordGroupListResultCallback holding the adapter and
 * position.
 */
package com.mobile.shannon.pax.user.notification

import android.util.Log
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.notification.SystemNotification
import com.mobile.shannon.pax.study.word.wordrecite.WordGroupListResultCallback

suspend fun removeNotificationCoroutine(
    adapter: InteractionNotificationListAdapter,
    it: Int,
): Unit {
    // A bad index or a non-SystemNotification item throws before any request is sent and is only
    // logged.
    try {
        UserRepository.fetchChapterInfo(
            (adapter.data[it] as SystemNotification).id,
            WordGroupListResultCallback(adapter, it, 1),
        )
    } catch (e: Throwable) {
        Log.e("pitaya", "removeNotification error.")
    }
}
