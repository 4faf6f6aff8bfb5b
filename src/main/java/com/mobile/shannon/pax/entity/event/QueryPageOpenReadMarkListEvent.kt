/*
 * Carries a start page, an end page and a callback that takes an untyped, nullable result.
 */
package com.mobile.shannon.pax.entity.event

data class QueryPageOpenReadMarkListEvent(val pageStart: Int, val pageEnd: Int, val callback: (Any?) -> Unit)
