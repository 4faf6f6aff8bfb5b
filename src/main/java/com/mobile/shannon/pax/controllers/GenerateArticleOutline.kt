/*
 * Packs the title, result count, existing results and both language codes into an
 * ArticleOutlineRequest and returns the result of getArticleOutline.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.algo.ArticleOutlineRequest

suspend fun GenerateArticleOutline(title: String, result_count: Int, existing_results: List<List<String>>, src_lang: String, tgt_lang: String) = AIGenerateController.getService().getArticleOutline(ArticleOutlineRequest(title, result_count, existing_results, src_lang, tgt_lang))
