/*
 * Packs the six arguments, in order, into one ArticleBodyRequest and suspends until
 * AIGenerateController's service returns the generated article body.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.algo.ArticleBodyRequest
import com.mobile.shannon.pax.entity.algo.ArticleBodyResponse

suspend fun generateArticleContent(title: String, quality: String, outlines: List<String>, src_lang: String, tgt_lang: String, length: String): ArticleBodyResponse {
    return AIGenerateController.getService().fetchArticleBody(ArticleBodyRequest(title, quality, outlines, src_lang, tgt_lang, length))
}
