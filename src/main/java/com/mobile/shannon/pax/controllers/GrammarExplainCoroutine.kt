/*
 * Suspends to request from AigcController's repository a grammar explanation of the given text,
 * wrapped in a GrammarExplainRequest.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.algo.GrammarExplainRequest

suspend fun GrammarExplainCoroutine(text: String): Any? {
    return AigcController.getRepository().explainGrammar(GrammarExplainRequest(text))
}
