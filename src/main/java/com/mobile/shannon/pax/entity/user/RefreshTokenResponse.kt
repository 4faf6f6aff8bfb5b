/*
 * Token refresh reply in which token and refreshToken are nullable, and refreshToken is read from
 * "refresh_token".
 */
package com.mobile.shannon.pax.entity.user

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(val token: String?, @SerializedName("refresh_token") val refreshToken: String?)
