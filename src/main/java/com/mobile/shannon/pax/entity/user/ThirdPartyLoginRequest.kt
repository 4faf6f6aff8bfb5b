/*
 * Third-party login request. When constructed in Kotlin without arguments, app_client takes
 * APP_CLIENT, which is picked from the package name, and bd_source becomes "adr_" followed by
 * PaxDeviceHelper.appChannel.
 */
package com.mobile.shannon.pax.entity.user

import com.mobile.shannon.pax.controllers.PaxDeviceHelper

data class ThirdPartyLoginRequest(
        val app_client: String? = APP_CLIENT,
        val login_tag: String? = null,
        val code: String? = null,
        val bd_source: String? = "adr_" + PaxDeviceHelper.appChannel,
        val open_id: String? = null,
        val access_token: String? = null
)
