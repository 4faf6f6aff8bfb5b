/*
 * Holds a reply saying whether new notifications exist and whether they are supported, plus a code
 * and message.
 */
package com.mobile.shannon.pax.entity.sys

import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.entity.notification.SystemNotification

/**
 * Gson reads the JSON key forced_notices into forceNotices, which may be null.
 */
data class CheckNewNotificationResponse(
    val code: Int, val msg: String?,
    val exist: Boolean,
    val support: Boolean,
    @SerializedName("forced_notices") val forceNotices: List<SystemNotification>?
)
