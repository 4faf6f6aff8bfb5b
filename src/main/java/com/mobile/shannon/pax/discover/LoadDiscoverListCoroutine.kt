/*
 * Fetches a page through ServiceController with default arguments, reporting to a
 * DiscoverMainObserver built with value 4.
 */
package com.mobile.shannon.pax.discover

import com.mobile.shannon.pax.controllers.ServiceController

class LoadDiscoverListCoroutine(private val fragment:DiscoverMainFragment){
    suspend operator fun invoke() {
        ServiceController.fetchPage(callback = DiscoverMainObserver(fragment, 4))
    }
}
