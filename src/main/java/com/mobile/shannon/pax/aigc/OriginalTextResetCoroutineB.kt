/*
 * Takes the same original-text option as the tag-1 variant but calls fetchOriginalTextAlt instead.
 * The handlers are tagged 2, so responses can be told apart from the other variant.
 */
package com.mobile.shannon.pax.aigc

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AIGenerateController
import utils.ResourceUtils

suspend fun originalTextResetCoroutineB(adapter: AIGenerateAdapter, reset: () -> Unit, isReset: Boolean) {
    val controller = AIGenerateController.instance
    val original = adapter.getOptionValue(ResourceUtils.getString(R.string.enter_the_original_text))
    val callback = AIGenerateResponseHandler(reset, adapter, isReset, 2)
    val errorCallback = InvokeCallbackWrapper(2, reset)
    controller.fetchOriginalTextAlt(original, callback, errorCallback)
}
