/*
 * Registration status: account type, registered and password flags, and nullable email and phone.
 */
package com.mobile.shannon.pax.entity.user

data class UserRegisterInfo(
    val account_type: Int,
    val is_registered: Boolean,
    val password_exist: Boolean,
    val email: String?,
    val phone: String?
)
