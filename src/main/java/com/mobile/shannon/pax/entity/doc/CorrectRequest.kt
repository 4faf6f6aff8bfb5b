/*
 * Carries a single non-null sentence string and nothing else.
 */
package com.mobile.shannon.pax.entity.doc

data class CorrectRequest(
    val sentence: String
)
