/*
 * Fetches the grammar cloze exam through the same controller call as the other cloze pages. A zero
 * code fills the entity and score, then checks saved answers and shows the items.
 */
package com.mobile.shannon.pax.study.examination.cloze

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.StudyDataController

suspend fun GrammarClozeActivity.loadGrammarCloze() {
    val baseUrl = getSubtitle()
    val examInfo = examInfo

    //  获取试题信息
    StudyDataController.fetchClozeExam(baseUrl, examInfo) { code, message, isNetworkErr, entity, clozeModel ->
        if (code == 0) {
            clozeEntity = entity!!
            clozeModel.also { this.score = it }

            //  check local answer
            resetIfTestPaperFilled()

            //  展示试题
            showClozeItems()
        } else {
            // The callback's message is not shown; only the network flag picks the prompt.
            if (isNetworkErr) {
                showErrorView(getString(R.string.err_no_network_prompt))
            } else {
                showErrorView(getString(R.string.err_unknown_prompt))
            }
        }
    }
}
