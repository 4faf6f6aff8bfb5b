package com.mobile.shannon.pax.mywork

/**
 * Reloads the data of the given fragment.
 */
class MyWorkFragmentRefreshCoroutine(
        private val fragment: MyWorkFragment
) {
    /**
     * Suspends only for as long as loadData does.
     */
    suspend fun run() {
        fragment.loadData()
    }
}
