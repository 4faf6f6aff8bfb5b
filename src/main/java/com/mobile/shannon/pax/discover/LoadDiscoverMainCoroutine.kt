/*
 * Calls AIGenerateController.fetchByType with 2, reporting to a DiscoverMainObserver built with
 * value 1 for the fragment.
 */
package com.mobile.shannon.pax.discover

import com.mobile.shannon.pax.controllers.AIGenerateController

class LoadDiscoverMainCoroutine(private val fragment: DiscoverMainFragment) {

    suspend operator fun invoke() {
        AIGenerateController.fetchByType(2, DiscoverMainObserver(fragment, 1))
    }
}
