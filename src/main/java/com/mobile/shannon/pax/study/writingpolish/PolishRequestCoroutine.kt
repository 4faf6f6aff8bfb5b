/*
 * Sends the text to be polished. A successful result goes to a kind-1 WritingPolishCallback, which
 * shows it. A failure goes to a kind-2 callback, which clears the progress state and calls
 * loadLatestResponse.
 */
package com.mobile.shannon.pax.study.writingpolish

import com.mobile.shannon.pax.controllers.AIGenerateController

suspend fun polishRequestCoroutine(activity: WritingPolishActivity, text: String) {
    /**
     * response
     */
    val onResponse = WritingPolishCallback(activity, 1)

    /**
     * error
     */
    val onError = WritingPolishCallback(activity, 2)

    AIGenerateController.writingPolish(text, onResponse, onError)
}
