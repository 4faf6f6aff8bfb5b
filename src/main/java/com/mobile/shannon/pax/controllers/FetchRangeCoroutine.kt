/*
 * Passes start and limit unchanged to getNewFansList on UserRepository's API service and returns
 * its result.
 */
package com.mobile.shannon.pax.controllers

internal class FetchRangeCoroutine(private val start: Int, private val limit: Int) {

    suspend operator fun invoke() =
        UserRepository.getApiService().getNewFansList(start, limit)
}
