/*
 * Sends the adapter's keywords, count and one option value to the controller's product-name
 * generation, with input and output fixed to zh-cn. The start result goes to onGenerateResult with
 * isReset and reset; every delta just calls reset.
 */
package com.mobile.shannon.pax.aigc

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AIGenerateController
import utils.ResourceUtils

internal suspend fun AIGenerateAdapter.productNameGenerateCoroutine(reset: () -> Unit, isReset: Boolean) {
    val productDescription = this@productNameGenerateCoroutine.keywords
    // The language argument comes from the option keyed by the product_name string.
    val language = this@productNameGenerateCoroutine.getOptionValue(ResourceUtils.getString(R.string.product_name))
    val generateNum = this@productNameGenerateCoroutine.generateNum
    val srcLang = "zh-cn"
    val tgtLang = "zh-cn"
    AIGenerateController.generateProductName(
        productDescription = productDescription,
        language = language,
        generateNum = generateNum,
        srcLang = srcLang,
        tgtLang = tgtLang,
        onTextStart = { result ->
            onGenerateResult(result, isReset, reset)
        },
        onTextDelta = {
            reset()
        }
    )
}
