/*
 * Fetches a banked cloze exam for the activity's subtitle and exam info; on a zero code it stores
 * the entity and score, checks local answers and then shows the items, otherwise it shows an error
 * view.
 */
package com.mobile.shannon.pax.study.examination.cloze

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.StudyDataController

suspend fun BankedClozeActivity.loadBankedCloze() {
    val baseUrl = getSubtitle()
    val examInfo = examInfo

    //  获取试题信息
    StudyDataController.fetchClozeExam(baseUrl, examInfo) { code, message, isNetworkErr, entity, bankedClozeScore ->
        if (code == 0) {
            // The entity is forced non-null, so a zero code that comes with a null entity throws
            // here.
            clozeEntity = entity!!
            bankedClozeScore.also { this.score = it }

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
