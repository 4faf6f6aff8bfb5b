/*
 * Fetches a title for the adapter's "input the title" option value. The response handler and error
 * wrapper are both tagged 3 and share the reset callback.
 */
package com.mobile.shannon.pax.aigc

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AIGenerateController
import utils.ResourceUtils

suspend fun titleResetCoroutine(adapter: AIGenerateAdapter, reset: () -> Unit, isReset: Boolean) {
    AIGenerateController.instance.fetchTitle(adapter.getOptionValue(ResourceUtils.getString(R.string.input_the_title)), AIGenerateResponseHandler(reset, adapter, isReset, 3), InvokeCallbackWrapper(3, reset))
}
