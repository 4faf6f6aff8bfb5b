package com.mobile.shannon.pax.controllers

object SearchPageTask {
    /**
     * Page and search text go unchanged to the AI generate service.
     */
    suspend fun run(page: Int, searchString: String): List<Question> {
        return AIGenerateController.getAIGenerateApiService().searchPage(page, searchString)
    }
}
