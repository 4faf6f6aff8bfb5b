/*
 * Suspends on the user API service's checkIn call and returns its result.
 */
package com.mobile.shannon.pax.controllers

suspend fun fetchCurrentUser() =
    UserRepository.getApiService().checkIn()
