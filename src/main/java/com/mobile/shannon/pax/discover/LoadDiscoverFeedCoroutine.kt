/*
 * Sends a null-argument app-writer request whose results go to a DiscoverMainObserver built with
 * value 3.
 */
package com.mobile.shannon.pax.discover

import com.mobile.shannon.pax.controllers.ServiceController

class LoadDiscoverFeedCoroutine(private val fragment: DiscoverMainFragment) {
    suspend operator fun invoke() {
        ServiceController.sendAppWriterRequest(null, DiscoverMainObserver(fragment, 3)::invoke)
    }
}
