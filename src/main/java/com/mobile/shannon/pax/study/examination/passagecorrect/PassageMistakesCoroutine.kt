/*
 * Extension that passes this activity's subtitle and the given list of integers to
 * DocumentController.modifyWordBookOp, along with a BookReadSwitchLambda built from both.
 */
package com.mobile.shannon.pax.study.examination.passagecorrect

import com.mobile.shannon.pax.controllers.DocumentController
import com.mobile.shannon.pax.read.bookread.BookReadSwitchLambda

suspend fun PassageCorrectionActivity.submitPassageMistakes(mistakes: List<Int>) {
    DocumentController.modifyWordBookOp(subtitle, mistakes, BookReadSwitchLambda(17, this, mistakes))
}
