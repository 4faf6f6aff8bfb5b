/*
 * Waits one second, then turns off the fragment's swipe-refresh spinner.
 */
package com.mobile.shannon.pax.user.my

import kotlinx.coroutines.delay

class DelayedRefreshStop(private val fragment: MyFragment) {
    suspend fun run() {
        delay(1000)
        fragment.binding!!.mSwipeRefreshLayout.isRefreshing = false
    }
}
