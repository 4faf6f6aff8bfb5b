/*
 * Fetches the cloze exam for this activity's subtitle and exam info. Success stores the entity and
 * score before checking local answers and showing the items; failure picks a network or generic
 * error prompt.
 */
package com.mobile.shannon.pax.study.examination.cloze

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.StudyDataController

suspend fun ClozeActivity.loadCloze() {
    val baseUrl = getSubtitle()
    val examInfo = examInfo

    //  获取试题信息
    StudyDataController.fetchClozeExam(baseUrl, examInfo) { code, message, isNetworkErr, entity, clozeModel ->
        if (code == 0) {
            // A null entity that arrives with code zero throws here.
            clozeEntity = entity!!
            clozeModel.also { this.score = it }
            //  check local answer
            resetIfTestPaperFilled()

            //  展示试题
            showClozeItems()
        } else {
            if (isNetworkErr) {
                showErrorView(getString(R.string.err_no_network_prompt))
            } else {
                showErrorView(getString(R.string.err_unknown_prompt))
            }
        }
    }
}
