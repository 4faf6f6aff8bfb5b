/*
 * Carries a photo list, possibly null, and the index to open first, defaulting to zero.
 */
package com.mobile.shannon.pax.entity.resource

data class PhotoBrowseEvent(
    val photos: List<PhotoInfo>?,
    val startIndex: Int = 0
)
