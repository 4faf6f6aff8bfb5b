/*
 * Pairs a search type id with the name shown for it.
 */
package com.mobile.shannon.pax.entity.file

data class DiscoverSearchType(
    val id: String?,
    val showName: String?
)
