/*
 * Reads the active network from the system ConnectivityManager. If there is none or it is
 * unavailable, it runs the optional callback with paxId and then posts a local_update
 * PaxFileChangedEvent to the default EventBus. Otherwise it does nothing.
 */
package com.mobile.shannon.pax.controllers

import android.content.Context
import android.net.ConnectivityManager
import app.ui.util.AppContextHolder
import com.mobile.shannon.pax.entity.event.PaxFileChangedEvent
import org.greenrobot.eventbus.EventBus

fun checkNetworkAndQueueUpload(onSuccess: ((paxId: Long) -> Unit)?, paxId: Long) {
    val conn = AppContextHolder.sApplication.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = conn.activeNetworkInfo
    // Offline: report the change as a local update
    if (null == activeNetworkInfo || !activeNetworkInfo.isAvailable) {
        onSuccess?.invoke(paxId)
        EventBus.getDefault().post(PaxFileChangedEvent("local_update", "BIZ_TYPE_WORK"))
    }
}
