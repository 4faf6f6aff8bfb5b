/*
 * Unbinds the WeChat account through the repository, passing activity actions with code 11.
 */
package com.mobile.shannon.pax.user.setting

import com.mobile.shannon.pax.controllers.UserRepository

suspend fun showPasswordDialog(activity: AccountSettingActivity) {
    UserRepository.instance.unbindWechat(AccountSettingActions(activity, 11))
}
