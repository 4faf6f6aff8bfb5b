/*
 * Requests input text for the adapter's "enter text" option value. The response handler and error
 * wrapper are both tagged 4 and share the reset callback.
 */
package com.mobile.shannon.pax.aigc

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AIGenerateController
import utils.ResourceUtils

suspend fun inputTextResetCoroutine(adapter: AIGenerateAdapter, reset: () -> Unit, isReset: Boolean) {
    AIGenerateController.instance.fetchInputText(adapter.getOptionValue(ResourceUtils.getString(R.string.enter_text)), AIGenerateResponseHandler(reset, adapter, isReset, 4), InvokeCallbackWrapper(4, reset))
}
