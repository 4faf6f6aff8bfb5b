/*
 * Makes the same fetchByType(2) call as the main loader, but its DiscoverMainObserver is built
 * with value 2.
 */
package com.mobile.shannon.pax.discover

import com.mobile.shannon.pax.controllers.AIGenerateController

class LoadDiscoverTabCoroutine(private val fragment: DiscoverMainFragment){
    suspend operator fun invoke() {
        AIGenerateController.fetchByType(2, DiscoverMainObserver(fragment, 2))
    }
}
