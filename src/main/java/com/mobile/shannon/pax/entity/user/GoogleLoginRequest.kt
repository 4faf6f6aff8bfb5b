/*
 * Google sign-in body: the ID token sent under the id_token key, plus a source tagged with the
 * channel.
 */
package com.mobile.shannon.pax.entity.user

import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.controllers.PaxDeviceHelper

data class GoogleLoginRequest(
        @SerializedName("id_token")
        val idToken: String,
        val bd_source: String = "adr_${PaxDeviceHelper.appChannel}"
)
