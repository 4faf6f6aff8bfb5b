/*
 * Fetches a user's info by uid through the user API service.
 */
package com.mobile.shannon.pax.controllers

class FetchByUidCoroutine(private val uid: Long) {
    suspend operator fun invoke() = UserRepository.getApiService().getUserInfoByUid(uid)
}
