/*
 * Wraps a non-null code string; instances compare equal by code value.
 */
package com.mobile.shannon.pax.entity.event

data class WechatAuthSuccessEvent(val code: String)
