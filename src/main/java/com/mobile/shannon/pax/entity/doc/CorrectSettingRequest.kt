/*
 * Carries a single non-null style string and no other field.
 */
package com.mobile.shannon.pax.entity.doc

data class CorrectSettingRequest(
    val style: String
)
