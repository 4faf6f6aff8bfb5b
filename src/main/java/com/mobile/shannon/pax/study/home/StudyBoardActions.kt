package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.exam.ExamTypeEntity
import com.mobile.shannon.pax.entity.word.WordListInfo
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Launch blocks of the study board menus: row "move to front" puts the item on top of the board,
// row "remove" deletes it; each refreshes its screen once the server answers.

/** Exam board: moves [info] to the front. */
@Suppress("UNUSED_PARAMETER")
fun ExamTypeLoadCoroutine(info: ExamTypeEntity, fragment: ExamFragment, completion: Continuation<*>?) = ExamTypeTagAction(info, fragment)

/** Exam board: removes [info]. */
@Suppress("UNUSED_PARAMETER")
fun ExamTypeSyncCoroutine(info: ExamTypeEntity, fragment: ExamFragment, completion: Continuation<*>?) = ExamTypeAction(info, fragment)

/** Exercise board: moves [info] to the front. */
@Suppress("UNUSED_PARAMETER")
fun ExerciseTypeLoadCoroutine(info: ExamTypeEntity, fragment: ExerciseFragment, completion: Continuation<*>?): suspend (CoroutineScope) -> Unit = {
    StudyDataController.fetchStudyBoardItemsByTag("listen_exercise", info.tag.toString(), ExerciseDataHandler(fragment, 6))
}

/** Exercise board: removes [info]. */
@Suppress("UNUSED_PARAMETER")
fun ExerciseTypeSyncCoroutine(info: ExamTypeEntity, fragment: ExerciseFragment, completion: Continuation<*>?): suspend (CoroutineScope) -> Unit = {
    ExamTypeSyncCoroutine(info, fragment)
}

/** Word board: moves the word list [item] to the front. */
@Suppress("UNUSED_PARAMETER")
fun WordListMoveToFrontCoroutine(item: WordListInfo, fragment: WordFragment, completion: Continuation<*>?): suspend (CoroutineScope) -> Unit = {
    StudyDataController.fetchStudyBoardItemsByTag("word", item.id.toString()) {
        DialogHelper.dismissLoading()
        fragment.updateWordBookList()
    }
}

/** Word board: removes the word list [item]. */
@Suppress("UNUSED_PARAMETER")
fun WordListRemoveCoroutine(item: WordListInfo, fragment: WordFragment, completion: Continuation<*>?): suspend (CoroutineScope) -> Unit = {
    StudyDataController.fetchStudyBoardList("word", item.id.toString()) {
        DialogHelper.dismissLoading()
        fragment.updateWordBookList()
    }
}
