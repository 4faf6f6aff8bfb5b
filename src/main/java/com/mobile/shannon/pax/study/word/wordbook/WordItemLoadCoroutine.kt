/*
 * Loads one word's details from WordRepository and passes the result to a BookReadSwitchLambda
 * bound to the given adapter and holder, with 20 as its first argument.
 */
package com.mobile.shannon.pax.study.word.wordbook

import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.read.bookread.BookReadSwitchLambda

private suspend fun wordItemLoadCoroutine(
    entry: String,
    adapter: WordListAdapter,
    holder: BaseViewHolder) {
    WordRepository.loadWordItem(entry,
        BookReadSwitchLambda(20, adapter, holder))
}
