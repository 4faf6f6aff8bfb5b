/*
 * Requests the given page of AI-generation history that matches the search string and returns the
 * server response.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.algo.GenerateHistoryResponse

object SearchPageTask {
    suspend fun run(page: Int, searchString: String): GenerateHistoryResponse {
        return AIGenerateController.getAIGenerateApiService().searchPage(page, searchString)
    }
}
