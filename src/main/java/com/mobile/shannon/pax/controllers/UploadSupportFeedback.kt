/*
 * Posts support feedback with an empty list and a map of two text parts built by
 * createTextRequestBody.
 */
package com.mobile.shannon.pax.controllers

import okhttp3.RequestBody

internal suspend fun uploadSupportFeedback(
    supportId: Int,
    content: String
): Any? {
    return UserRepository.getApiService()
        .uploadFeedbackSupport(
            arrayListOf(),
            hashMapOf<String, RequestBody>().apply {
                // supportId is sent as its decimal text, so 7 becomes "7".
                this["support_id"] = BaseApiController.createTextRequestBody(supportId.toString())
                this["content"] = BaseApiController.createTextRequestBody(content)
            }
        )
}
