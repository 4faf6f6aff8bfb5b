/*
 * SMS send request carrying the phone number alongside salt, time and sign, all of them nullable.
 */
package com.mobile.shannon.pax.entity.user

data class SendSmsRequest(
    val phone: String?,
    val salt: String?,
    val time: Long?,
    val sign: String?
)
