/*
 * Packs the description, the optional result count, the source and target languages and the tone
 * into one request, then returns the algorithm repository's title response.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.algo.GenerateRedBookTitleRequest

private suspend inline fun AIGenerateController.generateRedBookTitle(
    description: String,
    result_count: Int?,
    src_lang: String,
    tgt_lang: String,
    tone: String
): GenerateRedBookTitleResponse {
    return algoRepository.generateRedBookTitle(
        GenerateRedBookTitleRequest(
            description,
            result_count,
            src_lang,
            tgt_lang,
            tone
        )
    )
}
