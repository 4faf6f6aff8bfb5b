package com.mobile.shannon.pax.study.examination.cloze

import com.mobile.shannon.pax.controllers.DocumentController
import com.mobile.shannon.pax.read.bookread.BookReadSwitchLambda

/**
 * Passes the mistake blank indexes to the word-book update together with this screen's subtitle.
 */
suspend fun BankedClozeActivity.saveMistakes(tempMistakes: List<Int>) {
    DocumentController.modifyWordBookOp(getSubtitle(), tempMistakes, BookReadSwitchLambda(14, this, tempMistakes));
}
