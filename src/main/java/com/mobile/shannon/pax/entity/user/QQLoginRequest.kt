/*
 * QQ login request whose bd_source defaults to "adr_" followed by the app channel, computed each
 * time a request is built.
 */
package com.mobile.shannon.pax.entity.user

import com.mobile.shannon.pax.controllers.PaxDeviceHelper

data class QQLoginRequest(
    val accessToken: String,
    val openID: String,
    val bd_source: String = "adr_${PaxDeviceHelper.getAppChannel()}"
)
