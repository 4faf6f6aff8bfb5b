package com.mobile.shannon.pax.controllers

/**
 * Fetches the feedback history list from the user API service, unfiltered.
 */
suspend fun FetchHomeData(): List<FeedbackHistoryData> {
    return UserRepository.getApiService().getFeedbackHistory()
}
