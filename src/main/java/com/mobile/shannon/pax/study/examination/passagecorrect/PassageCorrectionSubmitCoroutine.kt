/*
 * Extension that asks DocumentController.fetchPassageCorrectionExam for this activity's subtitle
 * and examInfo, handing the activity over inside an ActivityFunctionWrapper.
 */
package com.mobile.shannon.pax.study.examination.passagecorrect

import com.mobile.shannon.pax.controllers.DocumentController
import com.mobile.shannon.pax.read.comment.ActivityFunctionWrapper

suspend fun PassageCorrectionActivity.submitPassageCorrections() {
    DocumentController.fetchPassageCorrectionExam(subtitle, examInfo, ActivityFunctionWrapper(9, this))
}
