/*
 * Asks the server how many polish uses remain and shows the answer through a kind-3
 * WritingPolishCallback, which fills the count and hint labels.
 */
package com.mobile.shannon.pax.study.writingpolish

import com.mobile.shannon.pax.controllers.AIGenerateController

suspend fun leftTimesCoroutine(activity: WritingPolishActivity) {
    /**
     * response
     */
    val onResponse = WritingPolishCallback(activity, 3)
    AIGenerateController.getWritingPolishLeftTimes(onResponse)
}
