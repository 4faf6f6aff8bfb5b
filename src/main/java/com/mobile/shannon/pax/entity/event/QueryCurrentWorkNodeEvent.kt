/*
 * Carries only a star-projected callback; invoking it needs an unchecked cast.
 */
package com.mobile.shannon.pax.entity.event

data class QueryCurrentWorkNodeEvent(
    val callback: Function1<*, *>
)
