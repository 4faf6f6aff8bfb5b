/*
 * Holds a reply with a count, an optional message and two boolean flags.
 */
package com.mobile.shannon.pax.entity.user

data class SignInResponse(
        val total: Int,
        val msg: String? = null,
        val checked: Boolean,
        val showFeedBack: Boolean
)
