/*
 * Packs the generation parameters into one AlgoGenerateRequest and returns the algo repository's
 * generateAlgo result; a null tone or result_count is passed through unchanged.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.algo.AlgoGenerateRequest

internal suspend fun generateAlgoLambda(
    text: String,
    tone: String?,
    result_count: Int?,
    src_lang: String,
    tgt_lang: String,
) = AIGenerateController.getAlgoRepository().generateAlgo(
    request = AlgoGenerateRequest(
        text = text,
        tone = tone,
        result_count = result_count,
        src_lang = src_lang,
        tgt_lang = tgt_lang
    )
)
