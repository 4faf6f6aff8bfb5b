/*
 * Refreshes the fragment's data first, then fetches the open word books, one after the other.
 */
package com.mobile.shannon.pax.study

import com.mobile.shannon.pax.controllers.StudyDataController

suspend fun StudyMainLoadCoroutine(fragment: StudyMainFragment) {
    fragment.refreshData2()
    StudyDataController.fetchOpenWordBooks()
}
