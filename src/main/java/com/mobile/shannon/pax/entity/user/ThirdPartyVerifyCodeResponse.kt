/*
 * Reply holding a message, a nullable can-bind flag and an id.
 */
package com.mobile.shannon.pax.entity.user

data class ThirdPartyVerifyCodeResponse(
    val msg: String?,
    val can_bind: Boolean?,
    val id: Int?
)
