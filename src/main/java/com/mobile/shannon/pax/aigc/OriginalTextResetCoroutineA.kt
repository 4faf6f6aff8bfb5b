/*
 * Fetches original text for the adapter's "enter the original text" option value. The response
 * handler and error wrapper are both tagged 1 and receive the reset callback.
 */
package com.mobile.shannon.pax.aigc

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AIGenerateController
import utils.ResourceUtils

suspend fun originalTextResetCoroutineA(adapter: AIGenerateAdapter, reset: () -> Unit, isReset: Boolean) {
    AIGenerateController.instance.fetchOriginalText(adapter.getOptionValue(ResourceUtils.getString(R.string.enter_the_original_text)), AIGenerateResponseHandler(reset, adapter, isReset, 1), InvokeCallbackWrapper(1, reset))
}
