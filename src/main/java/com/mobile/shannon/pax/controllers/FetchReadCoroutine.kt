/*
 * Fetches the daily task duration for the "read" task from the user API.
 */
package com.mobile.shannon.pax.controllers

suspend fun FetchReadCoroutine(): Any? {
    return UserRepository.getApiService().getDailyTaskDuration("read")
}
