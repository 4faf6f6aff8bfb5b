/*
 * Password check response carrying only a boolean verify flag.
 */
package com.mobile.shannon.pax.entity.doc

data class VerifyPaxDocPasswordResponse(
	val verify: Boolean,
)
