/*
 * Holds one search history entry and, optionally, the search type it used.
 */
package com.mobile.shannon.pax.entity.discover

data class DiscoverSearchHistoryItem(
    val history: String?,
    var searchType: String? = null
)
