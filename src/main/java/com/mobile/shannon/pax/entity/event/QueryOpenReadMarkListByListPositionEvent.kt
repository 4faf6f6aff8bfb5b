/*
 * Nullable position plus start and end indices defaulting to -1, and a required callback.
 */
package com.mobile.shannon.pax.entity.event

data class QueryOpenReadMarkListByListPositionEvent(
    val listPosition: Int?,
    val startIndex: Int = -1,
    val endIndex: Int = -1,
    val callback: Function1<*, *>
)
