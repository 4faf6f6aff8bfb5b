/*
 * Request body holding only a nullable bind type string.
 */
package com.mobile.shannon.pax.entity.user

data class UnbindRequest(
    val bind_type: String?
)
