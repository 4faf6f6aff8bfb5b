/*
 * Suspends to fetch the server key from the user API service.
 */
package com.mobile.shannon.pax.controllers

suspend fun FetchCoroutine(): Any? {
    return UserRepository.getApiService().getServerKey()
}
