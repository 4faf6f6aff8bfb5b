/*
 * Wraps one non-null message string; equality and hashing follow that string.
 */
package com.mobile.shannon.pax.entity

data class BasicResponse(
        val msg: String
)
