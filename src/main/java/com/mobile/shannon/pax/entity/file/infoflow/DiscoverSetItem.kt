/*
 * One set entry: an id, a count, and an optional title and image URL.
 */
package com.mobile.shannon.pax.entity.file.infoflow

data class DiscoverSetItem(
    val id: Int,
    val title: String? = null,
    val image_url: String? = null,
    val count: Int
)
