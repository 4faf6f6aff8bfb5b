/*
 * Event carrying the nullable id of the head notification to close.
 */
package com.mobile.shannon.pax.entity.event

data class CloseHeadNotificationEvent constructor(val id: String?)
