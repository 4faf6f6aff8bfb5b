/*
 * Fetches the follows of a uid, passing start and limit straight to the user API.
 */
package com.mobile.shannon.pax.controllers

class FetchPagedCoroutine(private val uid: Long, private val start: Int, private val limit: Int) {
    suspend operator fun invoke() = UserRepository.getApiService().getFollows(uid, start, limit)
}
