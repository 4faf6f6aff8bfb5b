/*
 * Requests a sentence translation with a DialogActionHandler and a CallbackDispatcher in mode 17,
 * both bound to the same loading layout and text view, with no adapter receiver.
 */
package com.mobile.shannon.pax.dictionary.translation

import android.view.ViewGroup
import android.widget.TextView
import com.mobile.shannon.pax.CallbackDispatcher
import com.mobile.shannon.pax.aigc.DialogActionHandler
import com.mobile.shannon.pax.controllers.WordRepository

suspend fun sentenceTranslateCoroutine(sentence: String, mLoadingLayout: ViewGroup, mTranslationTv: TextView) {
    WordRepository.fetchWordRemote(
        sentence,
        DialogActionHandler(mLoadingLayout, mTranslationTv),
        CallbackDispatcher(17, mLoadingLayout, mTranslationTv)
    )
}
