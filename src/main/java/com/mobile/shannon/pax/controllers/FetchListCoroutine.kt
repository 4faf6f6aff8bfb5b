/*
 * Fetches the user's register days from the user API service.
 */
package com.mobile.shannon.pax.controllers

class FetchListCoroutine {
    suspend operator fun invoke() = UserRepository.getApiService().getRegisterDays()
}
