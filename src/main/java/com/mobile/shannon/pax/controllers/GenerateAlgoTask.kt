/*
 * Sends the text to the algorithm generate endpoint, leaving the request's second field null.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.algo.AlgoGenerateRequest

suspend fun generateAlgoTask(text: String): Any? {
    return AIGenerateController.getAlgoService().generate(AlgoGenerateRequest(text, null))
}
