/*
 * Login body; loginType defaults to "password", and bd_source puts "adr_" before the app channel.
 */
package com.mobile.shannon.pax.entity.user

import com.mobile.shannon.pax.controllers.PaxDeviceHelper

data class EmailLoginRequest(

        val account: String?,

        val password: String? = null,

        var loginType: String = "password",

        val bd_source: String = "adr_${PaxDeviceHelper.getAppChannel()}"
)
