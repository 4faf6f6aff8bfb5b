package com.mobile.shannon.pax.user.notification

import android.util.Log
import com.mobile.shannon.pax.controllers.UserRepository

suspend fun removeSystemNotificationCoroutine(adapter: SystemNotificationListAdapter, position: Int) {
    try {
        // position must index adapter.data; an out-of-range index throws here and is only logged
        // below.
        UserRepository.fetchChapterInfo(adapter.data[position].id, SystemNotificationUpdateCallback(adapter, position, 1))
    } catch (e: Throwable) {
        Log.e("pitaya", "removeNotification error.")
    }
}
