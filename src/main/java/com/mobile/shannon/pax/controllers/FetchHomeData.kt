/*
 * Fetches the user's feedback history list from the user API service.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.FeedbackHistory

suspend fun FetchHomeData(): List<FeedbackHistory> {
    return UserRepository.getApiService().getFeedbackHistory()
}
