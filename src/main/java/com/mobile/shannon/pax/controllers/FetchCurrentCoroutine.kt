/*
 * Suspends to fetch check-in data from the user API service, returned untyped.
 */
package com.mobile.shannon.pax.controllers

suspend fun FetchCurrentCoroutine(): Any? {
    return UserRepository.getApiService().getCheckInData()
}
