/*
 * A suspend block that fetches the "textbook" study-board list, using book.id() as the tag. The
 * result goes to a TextBookFragmentHandler for textBookFragment built with 4.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.file.common.Book
import kotlinx.coroutines.CoroutineScope

class TextBookBookRemoveAction(val book: Book, val textBookFragment: TextBookFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tag = book.id()
        StudyDataController.fetchStudyBoardList("textbook", tag, TextBookFragmentHandler(textBookFragment, 4))
    }
}
