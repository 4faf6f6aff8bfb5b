/*
 * Carries a phone number, login tag, salt, timestamp and signature, all nullable.
 */
package com.mobile.shannon.pax.entity.user

data class ThirdPartyVerifyCodeRequest(
    val phone: String?,
    val login_tag: String?,
    val salt: String?,
    val time: Long?,
    val sign: String?
)
