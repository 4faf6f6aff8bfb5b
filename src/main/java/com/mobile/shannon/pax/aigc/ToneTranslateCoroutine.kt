/*
 * Requests a tone rewrite of the adapter's original text, using the adapter's generateNum as the
 * word count. The handlers are tagged 5, and the chosen tone is first matched against the
 * activity's style options.
 */
package com.mobile.shannon.pax.aigc

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AIGenerateController
import utils.ResourceUtils

suspend fun toneTranslateCoroutine(adapter: AIGenerateAdapter, reset: () -> Unit, isReset: Boolean) {
    val controller = AIGenerateController.instance
    val callback = AIGenerateResponseHandler(reset, adapter, isReset, 5)
    val errorCallback = InvokeCallbackWrapper(5, reset)
    val numWords = adapter.generateNum
    val originalText = adapter.getOptionValue(ResourceUtils.getString(R.string.enter_the_original_text))
    val tone = adapter.getOptionValue(ResourceUtils.getString(R.string.tone_of_voice))
    // Map the displayed tone to its option value, falling back to the displayed text.
    val option = AIGenerateActivity.styleToneOptions.firstOrNull {
        it.first == tone
    }?.second
    // The displayed tone goes through only when no option's first value matches it. Both language
    // arguments are fixed at "zh-cn".
    controller.fetchTone(
        callback, errorCallback, numWords,
        originalText, option ?: tone.toString(), "zh-cn", "zh-cn"
    )
}
