/*
 * Passes the activity's subtitle and the mistakes list to StudyDataController.modifyWordBookOp,
 * along with a BookReadSwitchLambda built from code 19, the activity and the same list.
 */
package com.mobile.shannon.pax.study.examination.translate

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.read.bookread.BookReadSwitchLambda

suspend fun translateExamMistakesCoroutine(translateExamActivity: TranslateExamActivity, mistakes: List<Int>) {
    StudyDataController.modifyWordBookOp(translateExamActivity.subtitle, mistakes, BookReadSwitchLambda(19, translateExamActivity, mistakes))
}
