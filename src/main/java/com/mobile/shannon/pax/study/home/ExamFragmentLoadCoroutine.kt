/*
 * Runs the exam prefetch and the home sync at the same time in the given scope. It waits for both
 * to finish, then refreshes the exam fragment and closes the loading dialog.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun ExamFragmentLoadCoroutine(coroutineScope: CoroutineScope, fragment: ExamFragment) {
    val prefetch = coroutineScope.async {
        examPrefetchCoroutine()
    }
    val sync = coroutineScope.async {
        HomeSyncCoroutine()
    }
    // Both awaits happen before the fragment reloads, so it reads data only after both fetches are
    // done. If either fetch fails, its await rethrows, and the refresh and the dismiss are
    // skipped.
    prefetch.await()
    sync.await()
    fragment.reloadExamData()
    fragment.updateCompletedList()
    DialogHelper.dismissLoading()
}
