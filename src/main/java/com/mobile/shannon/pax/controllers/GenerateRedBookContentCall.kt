package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.algo.GenerateRedBookContentRequest

/**
 * Generate red book content.
 */
suspend fun generateRedBookContentCall(keywords: List<String>, productName: String, resultCount: Int?, srcLang: String, tgtLang: String) =
    AigcController.api.generateRedBookContent(GenerateRedBookContentRequest(keywords, productName, resultCount, srcLang, tgtLang))
