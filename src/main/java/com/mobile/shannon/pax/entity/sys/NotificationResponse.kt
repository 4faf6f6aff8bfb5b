/*
 * Holds only a status code and a nullable message, with no payload.
 */
package com.mobile.shannon.pax.entity.sys

data class NotificationResponse(val code: Int, val msg: String?)
