package com.mobile.shannon.pax.user.setting

import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.ResourceController

/**
 * Fonts are fetched only when the app channel name does not contain "huaweilianyun"; otherwise
 * this does nothing.
 */
suspend fun SettingActivity.checkCloudSync() {
    if (!PaxDeviceHelper.getAppChannel().contains("huaweilianyun")) {
        // SettingCallback index 1 receives the fetch result.
        ResourceController.fetchFonts(false, SettingCallback(this, 1))
    }
}
