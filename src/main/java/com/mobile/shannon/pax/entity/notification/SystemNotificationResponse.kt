/*
 * Wraps a list of SystemNotification items with a code, an optional msg and a total count.
 */
package com.mobile.shannon.pax.entity.notification

data class SystemNotificationResponse(
    val code: Int,
    val msg: String?,
    val total: Int,
    val data: List<SystemNotification>
)
