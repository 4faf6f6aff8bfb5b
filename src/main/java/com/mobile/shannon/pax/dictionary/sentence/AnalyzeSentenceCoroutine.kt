/*
 * Requests an AI grammar explanation of one sentence through AIGenerateController.explainGrammar,
 * passing two callbacks that share the same isAnalysisEmpty flag and onShowCheckBtn action, so
 * either path can change that state.
 */
package com.mobile.shannon.pax.dictionary.sentence

import android.view.ViewGroup
import com.mobile.shannon.pax.controllers.AIGenerateController
import com.mobile.shannon.pax.controllers.MultiCaseCallback
import com.mobile.shannon.pax.chat.deepseek.ChatLambda
import kotlin.jvm.internal.Ref

suspend fun AnalyzeSentenceCoroutine(
    sentence: String,
    isAnalysisEmpty: Ref.BooleanRef,
    onAnalysisSuccess: (String) -> Unit,
    onShowCheckBtn: () -> Unit,
    analysisLayout: ViewGroup,
    analysis1004: Ref.BooleanRef
) {
    // Only the second callback also receives the layout and the analysis1004 flag.
    AIGenerateController.explainGrammar(
        sentence,
        MultiCaseCallback(
            isAnalysisEmpty, onAnalysisSuccess, onShowCheckBtn, 5
        ),
        ChatLambda(analysisLayout, isAnalysisEmpty, analysis1004, onShowCheckBtn, 8)
    )
}
