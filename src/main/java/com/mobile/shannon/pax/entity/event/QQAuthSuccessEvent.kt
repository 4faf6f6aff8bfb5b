/*
 * Data class holding two non-null strings; its generated toString prints both values.
 */
package com.mobile.shannon.pax.entity.event

data class QQAuthSuccessEvent(
    val accessToken: String,
    val openID: String
)
