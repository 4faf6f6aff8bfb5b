/*
 * Email send request carrying the address alongside salt, time and sign, all of them nullable.
 */
package com.mobile.shannon.pax.entity.user

data class SendEmailRequest(
    val email: String?,
    val salt: String?,
    val time: Long?,
    val sign: String?
)
