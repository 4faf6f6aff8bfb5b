/*
 * Carries one message string, which has no default and cannot be null.
 */
package com.mobile.shannon.pax.entity.algo

data class Data (
    val message: String
)
