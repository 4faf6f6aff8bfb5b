/*
 * Holds one shared Tencent SDK client, created when the object is first accessed, along with two
 * QqUiListener instances and mutable session and channel fields shared across the app.
 */
package com.mobile.pitaya.appwriter

import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.ServerUrls
import com.tencent.tauth.Tencent

object TencentSdkConfig {

    val tencentClient: Tencent = run {
        val appId = "YOUR_QQ_APP_ID"
        Tencent.createInstance(appId, PaxApplication.instance, ServerUrls.fileProviderAuthority).apply {
            Tencent.setIsPermissionGranted(true)
        }
    }
    val defaultScope = QqUiListener(0)
    val mainScope = QqUiListener(1)
    var sessionId: String? = null
    var sessionToken: String? = null
    var appChannel: String? = null
}
