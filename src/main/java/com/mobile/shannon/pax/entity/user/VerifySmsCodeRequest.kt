/*
 * Phone and email default to null; Gson writes verifyCode under the verify_code key.
 */
package com.mobile.shannon.pax.entity.user

import com.google.gson.annotations.SerializedName

data class VerifySmsCodeRequest(
    val phone: String? = null,
    val email: String? = null,
    @SerializedName("verify_code")
    val verifyCode: String
)
