/*
 * Carries one system notification's fields; read is its only var, so it can be toggled in place,
 * which also changes the instance's equals and hashCode.
 */
package com.mobile.shannon.pax.entity.notification

data class SystemNotification(
    val discover_id: String?,
    val discover_type: String?,
    val discover_title: String?,
    val figure_url: String?,
    val id: Long,
    val link: String?,
    val message: String?,
    val message_type: String?,
    var read: Boolean,
    val source_id: Int?,
    val source_type: String?,
    val source_content: String?,
    val time: Long,
    val title: String?,
    val username: String?,
    val uid: Long?,
    val rt_message: String?
)
