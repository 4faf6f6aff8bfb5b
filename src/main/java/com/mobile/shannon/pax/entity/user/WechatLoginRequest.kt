/*
 * Carries a WeChat code; bd_source defaults to "adr_" plus the channel at construction.
 */
package com.mobile.shannon.pax.entity.user

import com.mobile.shannon.pax.controllers.PaxDeviceHelper

data class WechatLoginRequest(
    val code: String,
    val bd_source: String = "adr_" + PaxDeviceHelper.getAppChannel()
)
