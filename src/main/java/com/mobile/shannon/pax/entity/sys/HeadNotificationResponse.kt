/*
 * Holds a notification's id, text, button and jump values; every field is nullable.
 */
package com.mobile.shannon.pax.entity.sys

data class HeadNotificationResponse(
    val exist: Boolean?, val id: String?,
    val text: String?,
    val button: String?,
    val jump: String?
)
