/*
 * Fetches account status, delivering it to a DiscoverMainObserver built for the given fragment.
 */
package com.mobile.shannon.pax.discover

import com.mobile.shannon.pax.controllers.AccountController

suspend fun discoverLoadCoroutine(fragment: DiscoverMainFragment) {
    AccountController.fetchStatus(DiscoverMainObserver(fragment, 0)::invoke)
}
