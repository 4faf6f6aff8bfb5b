/*
 * Saves the mistake indexes of a cloze paper through DocumentController.modifyWordBookOp under the
 * paper's subtitle, and SaveMistakesCoroutine wraps this as a block that launch can run.
 */
package com.mobile.shannon.pax.study.examination.cloze

import com.mobile.shannon.pax.controllers.DocumentController
import com.mobile.shannon.pax.read.bookread.BookReadSwitchLambda
import kotlinx.coroutines.CoroutineScope

suspend fun BankedClozeActivity.saveMistakes(tempMistakes: List<Int>) {
    DocumentController.modifyWordBookOp(getSubtitle(), tempMistakes, BookReadSwitchLambda(14, this, tempMistakes));
}

/**
 * Launch block that saves the mistake list built when the answers are shown.
 */
class SaveMistakesCoroutine(private val activity: BankedClozeActivity, private val tempMistakes: List<Any>) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast does not check the elements, so a non-Int entry fails only when it is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = activity.saveMistakes(tempMistakes as List<Int>)
}
