/*
 * SMS send reply whose sms_send_info property name is used directly as its JSON key.
 */
package com.mobile.shannon.pax.entity.user

data class SendSmsResponse(val sms_send_info: String?)
