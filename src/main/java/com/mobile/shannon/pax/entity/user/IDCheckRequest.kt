/*
 * Immutable data class pairing two nullable strings, id_num and name; either may be null.
 */
package com.mobile.shannon.pax.entity.user

data class IDCheckRequest(
    val id_num: String?,
    val name: String?,
)
