/*
 * A suspend block that fetches "textbook" study-board items by tag, using book.id() as the tag.
 * The result goes to a TextBookFragmentHandler for textBookFragment built with 3.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.file.common.Book
import kotlinx.coroutines.CoroutineScope

class TextBookBookAction(val book: Book, val textBookFragment: TextBookFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tag = book.id()
        StudyDataController.fetchStudyBoardItemsByTag("textbook", tag, TextBookFragmentHandler(textBookFragment, 3))
    }
}
