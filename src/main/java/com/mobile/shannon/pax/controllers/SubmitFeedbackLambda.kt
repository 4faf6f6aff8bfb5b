/*
 * Returns the API service's getFeedbackDetail result for the given feedbackId.
 */
package com.mobile.shannon.pax.controllers

internal suspend fun submitFeedbackLambda(feedbackId: Int) =
    UserRepository.getApiService().getFeedbackDetail(feedbackId)
