package com.mobile.shannon.pax.user.userpage

import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.user.pitayaservice.papercheck.UiCallbackDispatcher

/**
 * Results go through UiCallbackDispatcher mode 6, with this fragment as the target.
 */
suspend fun UserThoughtsFragment.fetchThoughts() {
    BookReadRepository.requestPaperCheck(userId, pageSize, pageIndex, UiCallbackDispatcher(6, this))
}
