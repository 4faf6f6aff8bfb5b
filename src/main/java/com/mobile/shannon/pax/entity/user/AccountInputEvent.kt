/*
 * Carries the account text a user typed; it may be null.
 */
package com.mobile.shannon.pax.entity.user

data class AccountInputEvent(
        val inputAccount: String?
)
