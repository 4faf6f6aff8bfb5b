/*
 * Login reply carrying tokens, a phone-binding flag, and a key and phone.
 */
package com.mobile.shannon.pax.entity.user

data class ThirdPartyLoginResponse(
    val token: String?,
    val refresh_token: String?,
    val need_bind_phone: Boolean,
    val key: String?,
    val phone: String?,
)
