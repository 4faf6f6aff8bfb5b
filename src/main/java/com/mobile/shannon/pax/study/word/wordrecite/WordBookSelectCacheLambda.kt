package com.mobile.shannon.pax.study.word.wordrecite

import com.mobile.shannon.pax.controllers.WordListCache
import com.mobile.shannon.pax.read.comment.ActivityFunctionWrapper

/**
 * Preloads all words through WordListCache; the callback result is not used.
 */
suspend fun WordBookSelectActivity.wordBookSelectCache() {
    WordListCache.loadAllWords { ActivityFunctionWrapper(13, this).invoke(WordListCache.getCustomWordLists()) }
}
