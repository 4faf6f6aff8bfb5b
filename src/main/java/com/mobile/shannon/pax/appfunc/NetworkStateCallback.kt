/*
 * Listens for system network changes, logs them and posts a `NetworkStatus` event to the default
 * EventBus when a network becomes available or is lost. Each event carries the previously posted
 * status and the new one, and the shared `status` is updated after posting. Example: a loss
 * following a connect posts `NetworkStatus(0, 1)`. Because `status` lives in the companion, all
 * instances share it.
 */
package com.mobile.shannon.pax.appfunc

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import org.greenrobot.eventbus.EventBus

class NetworkStateCallback : ConnectivityManager.NetworkCallback() {

    companion object {
        // The last status posted: 0 connected, 1 lost.
        var status = 0
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        Log.e("pitaya", "网络连接了")
        EventBus.getDefault().post(NetworkStatus(status, 0))
        status = 0
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // Only logs, and only for validated networks; no event is posted here.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                Log.e("pitaya", "wifi网络已连接")
            } else {
                Log.e("pitaya", "移动网络已连接")
            }
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        Log.e("pitaya", "网络断开了")
        // Posted before `status` changes, so the first argument is the prior state.
        EventBus.getDefault().post(NetworkStatus(status, 1))
        status = 1
    }
}
