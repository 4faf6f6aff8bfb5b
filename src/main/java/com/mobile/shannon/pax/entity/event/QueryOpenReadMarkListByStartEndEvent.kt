/*
 * Start and end indices default to -1 when omitted; the callback is required.
 */
package com.mobile.shannon.pax.entity.event

data class QueryOpenReadMarkListByStartEndEvent(
    val startIndex: Int = -1,
    val endIndex: Int = -1,
    val callback: Function1<*, *>
)
