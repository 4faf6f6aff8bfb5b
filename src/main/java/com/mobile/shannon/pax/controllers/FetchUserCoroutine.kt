/*
 * Fetches the unread notice data from the user API service.
 */
package com.mobile.shannon.pax.controllers

class FetchUserCoroutine {
    suspend operator fun invoke() = UserRepository.getApiService().getUnreadNotice()
}
