/*
 * Requests a page of read history by pageIndex, pageSize and startTime, and the results go to a
 * UiCallbackDispatcher.
 */
package com.mobile.shannon.pax.user.userpage

import com.mobile.shannon.pax.controllers.AccountController
import com.mobile.shannon.pax.user.pitayaservice.papercheck.UiCallbackDispatcher

suspend fun UserReadHistoryFragment.loadReadHistory() {
    AccountController.fetchTimed(pageIndex, pageSize, startTime, UiCallbackDispatcher(3, this))
}
