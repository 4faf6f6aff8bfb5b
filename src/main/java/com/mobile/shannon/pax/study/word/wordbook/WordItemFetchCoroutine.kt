/*
 * Loads one word's details from WordRepository and passes the result to a MultiCaseCallback bound
 * to the given adapter and holder, with 20 as its last argument.
 */
package com.mobile.shannon.pax.study.word.wordbook

import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.controllers.MultiCaseCallback
import com.mobile.shannon.pax.controllers.WordRepository

suspend fun wordItemFetchCoroutine(
    entry: String,
    adapter: WordListAdapter,
    holder: BaseViewHolder) {
    WordRepository.loadWordItem(entry,
        MultiCaseCallback(entry, adapter, holder, 20))
}
