/*
 * Looks up the translation of a sentence through WordRepository, giving the adapter's commentId
 * and sourceText as context.
 */
package com.mobile.shannon.pax.dictionary.sentence

import android.view.ViewGroup
import com.mobile.shannon.pax.aigc.DialogActionHandler
import com.mobile.shannon.pax.controllers.MultiCaseCallback
import com.mobile.shannon.pax.controllers.WordRepository
import kotlin.jvm.internal.Ref

internal suspend fun TranslateSentenceCoroutine(
    adapter: SentenceMultiFunctionAdapter,
    sentence: String,
    onTranslateSuccess: (String) -> Unit,
    onShowCheckBtn: () -> Unit,
    translationLoadingLayout: ViewGroup,
    translate1004: Ref.BooleanRef
) {
    // Results go to DialogActionHandler with onTranslateSuccess. The second handler gets the
    // loading layout and the translate1004 flag, and both handlers receive onShowCheckBtn.
    WordRepository.queryWordWithCallback(
        sentence,
        adapter.commentId,
        adapter.sourceText,
        DialogActionHandler(1, onTranslateSuccess, onShowCheckBtn)::invoke,
        MultiCaseCallback(translationLoadingLayout, translate1004, onShowCheckBtn, 4)::invoke
    )
}
