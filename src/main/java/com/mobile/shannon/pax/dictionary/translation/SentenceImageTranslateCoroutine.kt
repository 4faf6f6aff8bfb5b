/*
 * Requests a sentence translation with a TranslationResultHandler in mode 0, which fills the given
 * views, plus a ChatLambda in mode 9 built from the same views and adapter.
 */
package com.mobile.shannon.pax.dictionary.translation

import android.view.ViewGroup
import android.widget.TextView
import com.mobile.shannon.pax.chat.deepseek.ChatLambda
import com.mobile.shannon.pax.controllers.WordRepository

suspend fun TranslationAdapter.sentenceImageTranslateCoroutine(sentence: String, mLoadingLayout: ViewGroup, mTranslationTv: TextView, imageSpan: app.ui.widget.BookMarkDrawableSpan) {
    WordRepository.fetchWordRemote(
        sentence,
        TranslationResultHandler(mLoadingLayout, mTranslationTv, imageSpan, this, 0),
        ChatLambda(mLoadingLayout, mTranslationTv, imageSpan, this, 9)
    )
}
