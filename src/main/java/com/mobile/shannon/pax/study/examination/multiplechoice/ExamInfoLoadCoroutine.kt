/*
 * Fetches the exam and hands the result to the screen-building callback, mode 1.
 */
package com.mobile.shannon.pax.study.examination.multiplechoice

import com.mobile.shannon.pax.controllers.DocumentController

suspend fun MultipleChoiceActivity.loadExamInfo() {
    DocumentController.fetchMultipleChoiceExam(subtitle, examInfo, MultipleChoiceDataCallback(this, 1))
}
