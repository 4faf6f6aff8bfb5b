/*
 * Builds a topic request from the topic-sentence option and the adapter's generateNum, with both
 * languages fixed to zh-cn, and runs it in the caller's coroutine. Start results go to
 * onGenerateResult; deltas only invoke reset.
 */
package com.mobile.shannon.pax.aigc

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AIGenerateController
import utils.ResourceUtils

internal suspend fun AIGenerateAdapter.topicGenerateCoroutine(reset: () -> Unit, isReset: Boolean) {
    val keywords = getOptionValue(ResourceUtils.getString(R.string.input_the_topic_sentence))
    val generateNum = this@topicGenerateCoroutine.generateNum
    val srcLang = "zh-cn"
    val tgtLang = "zh-cn"
    AIGenerateController.generateTopic(
        keywords = keywords,
        srcLang = srcLang,
        tgtLang = tgtLang,
        n = generateNum,
        onTextStart = { result ->
            onGenerateResult(result, isReset, reset)
        },
        onTextDelta = {
            reset()
        }
    )
}
