/*
 * Deletes a word entity's query from the repository's word list and, only when the deletion
 * returns SuccessResult, shows a removal toast on the main thread.
 */
package com.mobile.shannon.pax.study.word.wordrecite.card

import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.entity.dictionary.WordEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addWordToWordBook(word: WordEntity) {
    // A null query ends the call early, so nothing is deleted and no toast is shown.
    val wordList = arrayListOf(word.query ?: return)
    val result = WordRepository.deleteWords(wordList, null)
    if (result is SuccessResult) {
        withContext(Dispatchers.Main) {
            PrefUtils.showToast(PaxApplication.instance.getString(R.string.remove_from_word_book))
        }
    }
}
