package com.mobile.shannon.pax.user.setting

import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.base.service.SuccessResult

/**
 * The update check runs only when the app channel name does not contain "huaweilianyun"; otherwise
 * this does nothing.
 */
suspend fun SettingActivity.checkCloudSync() {
    if (!PaxDeviceHelper.getAppChannel().contains("huaweilianyun")) {
        // SettingCallback index 1 receives the update check result.
        (UserRepository.checkAppUpdate() as? SuccessResult)?.let { SettingCallback(this, 1)(it.data) }
    }
}
