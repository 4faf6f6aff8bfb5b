/*
 * Wraps only a notification's type, which may be null.
 */
package com.mobile.shannon.pax.entity.notification

data class NotificationExtraData(

    // type of notification
    val type: String?
)
