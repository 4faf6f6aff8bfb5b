/*
 * Fetches one page of the discover stream; the call reorders the constructor arguments to id,
 * type, then pageNo.
 */
package com.mobile.shannon.pax.controllers

internal class FetchPageCoroutine(private val pageNo: Int, private val id: String, private val type: String) {
    suspend operator fun invoke() =
        BookReadRepository.getService().getDiscoverStream(id, type, pageNo)
}
