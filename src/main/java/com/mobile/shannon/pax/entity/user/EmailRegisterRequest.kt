package com.mobile.shannon.pax.entity.user

/**
 * For register via email.
 */

data class EmailRegisterRequest(
        val email: String?,
        val password: String?,
        val verify_code: String?
)
