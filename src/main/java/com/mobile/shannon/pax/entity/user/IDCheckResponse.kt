/*
 * Immutable data class carrying one non-null Boolean result named checked.
 */
package com.mobile.shannon.pax.entity.user

data class IDCheckResponse(
    val checked: Boolean
)
