/*
 * Returns a suspend block that, once launched, requests a page using startTime, pageSize and
 * pageIndex as they are when it runs.
 */
package com.mobile.shannon.pax.user.userpage

import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.user.pitayaservice.papercheck.UiCallbackDispatcher
import kotlinx.coroutines.CoroutineScope

fun UserThoughtsFragment.fetchThoughts(): suspend CoroutineScope.() -> Unit = {
    BookReadRepository.requestPaperCheck(startTime, pageSize, pageIndex, UiCallbackDispatcher(6, this@fetchThoughts))
}
