/*
 * Requests the server key string from the user API service.
 */
package com.mobile.shannon.pax.controllers

suspend fun LoadMainData(): String {
    return UserRepository.getApiService().getServerKey()
}
