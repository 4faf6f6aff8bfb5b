/*
 * Reads the note description, tone and count from the adapter's options and runs the controller's
 * description generation with both languages fixed to zh-cn. The start result goes to
 * onGenerateResult with isReset and reset; each delta only calls reset.
 */
package com.mobile.shannon.pax.aigc

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AIGenerateController
import utils.ResourceUtils

internal suspend fun AIGenerateAdapter.descriptionGenerateCoroutine(reset: () -> Unit, isReset: Boolean) {
    val description = this@descriptionGenerateCoroutine.getOptionValue(ResourceUtils.getString(R.string.description_of_notes))
    val num = this@descriptionGenerateCoroutine.generateNum
    val toneOfVoice = this@descriptionGenerateCoroutine.getOptionValue(ResourceUtils.getString(R.string.tone_of_voice))
    // Maps the chosen tone label to its paired second value; an unmatched or missing label falls
    // back to "professional".
    val toneOfVoiceEn = AIGenerateActivity.titleToneOptions.firstOrNull { it.first == toneOfVoice }?.second ?: "professional"
    AIGenerateController.generateDescription(
        onTextStart = { result ->
            onGenerateResult(result, isReset, reset)
        },
        onTextDelta = {
            reset()
        },
        templateFlag = num,
        description = description,
        srcLang = "zh-cn",
        dstLang = "zh-cn",
        toneOfVoice = toneOfVoiceEn
    )
}
