/*
 * Request body that pairs a phone number with a password and verification code; Gson sends
 * verifyCode under the JSON key verifycode.
 */
package com.mobile.shannon.pax.entity.user

import com.google.gson.annotations.SerializedName

data class SetPasswordRequest(
        val phone: String?,
        val password: String?,
        @SerializedName("verifycode")
        val verifyCode: String?
)
