/*
 * Fetches the daily tasks list from the user API service.
 */
package com.mobile.shannon.pax.controllers

suspend fun fetchPaxListTask(): Any? {
    return UserRepository.getApiService().getDailyTasks()
}
