/*
 * Sends text to the AIGC auto-complete endpoint, with source and target languages read from app
 * flags under one fixed feature key.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.algo.AlgoGenerateRequest

internal suspend fun translateAlgoContinuation(text: String): Any? {
    val request = AlgoGenerateRequest(
        text = text,
        src_lang = AppFlags.getAigcInputLanguage("超级翻译"),
        tgt_lang = AppFlags.getAigcOutputLanguage("超级翻译")
    )
    return AigcController.api().autoComplete(request)
}
