/*
 * Refetches the fragment's data, then reloads work tags in a separately launched coroutine.
 */
package com.mobile.shannon.pax.mywork

import kotlinx.coroutines.launch

suspend fun refreshWork(fragment: MyWorkFragment) {
    fragment.fetchData(true, true)

    fragment.launch {
        loadWorkTags(fragment)
    }
}
