/*
 * Login result: an access token, an optional refresh token (key refresh_token) and a phone number.
 */
package com.mobile.shannon.pax.entity.user

import com.google.gson.annotations.SerializedName

data class LoginResponse(
        val token: String,
        @SerializedName("refresh_token")
        val refreshToken: String?,
        val phone: String?
)
