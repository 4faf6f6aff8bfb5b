/*
 * Requests the daily task duration for the fixed key "write" from UserRepository's API service.
 */
package com.mobile.shannon.pax.controllers

internal class FetchWriteCoroutine {

    suspend operator fun invoke() =
        UserRepository.getApiService().getDailyTaskDuration("write")
}
