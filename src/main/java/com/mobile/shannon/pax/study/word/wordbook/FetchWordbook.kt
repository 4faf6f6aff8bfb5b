package com.mobile.shannon.pax.study.word.wordbook

import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.service.executeWithRetry
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.dictionary.WordInfo
import com.mobile.shannon.pax.entity.word.CustomWordBook

/** A fetched custom word book and, when asked for, its words. */
class WordbookFetchResult(val succeed: Boolean, val wordbook: CustomWordBook?, val words: List<WordInfo>?)

val CustomWordBook.description: String? get() = desc

/**
 * Loads custom word book id; page -1 asks for the whole book (the service returns it in one piece).
 */
suspend fun StudyDataController.fetchWordbook(page: Int, id: Int, withWords: Boolean): WordbookFetchResult {
    val result = executeWithRetry { getPaxState().getVocabBook(id) }
    val book = (result as? SuccessResult)?.data as? CustomWordBook
    return WordbookFetchResult(book != null, book, if (withWords) book?.words?.map { WordInfo(it) } else null)
}
