/*
 * Carries discover search results together with the search types returned beside them.
 */
package com.mobile.shannon.pax.entity.file

import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem

data class DiscoverSearchResponse(
    val results: List<DiscoverItem>?,
    val types: List<DiscoverSearchType>?
)
