/*
 * Fetches the subtitle of one numbered part of an item identified by id and type, returning it
 * untyped.
 */
package com.mobile.shannon.pax.controllers

final class FetchPartTask(
    private val partId: Int,
    private val id: String,
    private val type: String
) {
  suspend operator fun invoke(): Any? {
    // The last two arguments are always false and true, whatever the caller passes.
    return BookReadRepository.getService().getSubtitle(id, type, partId, false, true)
  }
}
