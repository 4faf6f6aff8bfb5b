/*
 * Phone-binding body: phone is nullable, but verifyCode (sent as verify_code) is not.
 */
package com.mobile.shannon.pax.entity.user

import com.google.gson.annotations.SerializedName

data class BindPhoneRequest(

        val phone: String?,

        @SerializedName("verify_code")
        val verifyCode: String
)
