/*
 * Phone and password login body; loginType defaults to "password" and bd_source to "adr_" plus the
 * app channel.
 */
package com.mobile.shannon.pax.entity.user

import com.mobile.shannon.pax.controllers.PaxDeviceHelper

data class PasswordLoginRequest(
        val phone: String,
        val password: String,
        val loginType: String = "password",
        val bd_source: String = "adr_${PaxDeviceHelper.appChannel}"
)
