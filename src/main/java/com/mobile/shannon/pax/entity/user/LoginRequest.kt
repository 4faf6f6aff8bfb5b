/*
 * Login body with nullable account, code and password fields; loginType can be changed after the
 * request is built.
 */
package com.mobile.shannon.pax.entity.user

import com.mobile.shannon.pax.controllers.PaxDeviceHelper

data class LoginRequest(
        val account: String?,
        val verifyCode: String?,
        val password: String?,
        var loginType: String?,
        val bd_source: String = "adr_${PaxDeviceHelper.appChannel}"
)
