package com.mobile.shannon.pax.controllers

import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.service.apiCall
import com.mobile.shannon.base.service.executeWithRetry
import com.mobile.shannon.pax.entity.algo.AlgoResponse
import com.mobile.shannon.pax.entity.read.SentenceTranslationResponse

/** The sentence card's translation and analysis of one sentence; null when a request fails. */
object SentenceManager {
    suspend fun translateSentence(text: String): String? {
        val result = executeWithRetry { translateSentence(text, null, null) }
        return ((result as? SuccessResult)?.data as? SentenceTranslationResponse)?.transPara
    }

    /** The AI analysis of the sentence (text task "sentence_analysis"). */
    suspend fun analyzeSentence(text: String): String? {
        val result = apiCall { AigcController.api().generateTexts("sentence_analysis", mapOf("text" to text)) }
        return ((result as? SuccessResult)?.data as? AlgoResponse)?.result?.filterNotNull()?.joinToString("\n")
    }
}
