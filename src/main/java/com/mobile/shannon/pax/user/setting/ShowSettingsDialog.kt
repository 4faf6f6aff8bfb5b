/*
 * Unbinds the Google account through the repository, passing activity actions with code 9.
 */
package com.mobile.shannon.pax.user.setting

import com.mobile.shannon.pax.controllers.UserRepository

suspend fun showSettingsDialog(activity: AccountSettingActivity) {
    UserRepository.instance.unbindGoogle(AccountSettingActions(activity, 9))
}
