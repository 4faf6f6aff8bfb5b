/*
 * Gson request body for binding an email; verifyCode serializes as verify_code.
 */
package com.mobile.shannon.pax.entity.user

import com.google.gson.annotations.SerializedName

data class BindEmailRequest(

        val email: String?,

        @SerializedName("verify_code")
        val verifyCode: String?,

        val password: String?
)
