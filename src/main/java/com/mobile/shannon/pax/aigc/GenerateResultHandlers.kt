package com.mobile.shannon.pax.aigc

import com.mobile.shannon.pax.entity.algo.ArticleBodyResponse

/** Runs [onDone], then appends the generated texts. */
internal fun AIGenerateAdapter.onGenerateResult(result: Any?, isReset: Boolean, onDone: () -> Unit) {
    AIGenerateResponseHandler(onDone, this, isReset, 1).invoke(result)
}

/** An article body is appended as one text and then handed to [onSuccess]; a list of texts is appended as it is. */
internal fun AIGenerateAdapter.generateResponseHandler(result: Any?, isReset: Boolean, onSuccess: (Any?) -> Unit) {
    if (result is ArticleBodyResponse) {
        AIGenerateResponseHandler(this, isReset, onSuccess).invoke(result)
    } else {
        AIGenerateResponseHandler({ onSuccess(result) }, this, isReset, 1).invoke(result)
    }
}
