package com.mobile.shannon.pax.discover.poetrylyrics

import com.mobile.shannon.pax.controllers.ServiceController
import kotlinx.coroutines.CoroutineScope

/** The keyword search of poems and lyrics as a launch block: 20 per page, callback mode 1. */
class SearchListCallback(private val activity: PoetryLyricsActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ServiceController.fetchPoetryLyrics(activity.searchKeyword, activity.page, 20, PoetryLyricsListCallback(activity, 1))
    }
}
