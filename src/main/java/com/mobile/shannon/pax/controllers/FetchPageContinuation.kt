/*
 * Fetches a page of fans for uid, passing start and limit straight to the user API.
 */
package com.mobile.shannon.pax.controllers

internal suspend fun fetchPageContinuation(uid: Long, start: Int, limit: Int): Any? {
    return UserRepository.api().getFans(uid, start, limit)
}
