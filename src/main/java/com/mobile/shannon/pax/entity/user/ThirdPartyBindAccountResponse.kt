/*
 * Returns tokens, and need_bind_phone reports whether a phone must still be bound.
 */
package com.mobile.shannon.pax.entity.user

data class ThirdPartyBindAccountResponse(
        val token: String?,
        val refresh_token: String?,
        val need_bind_phone: Boolean
)
