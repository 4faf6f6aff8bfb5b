/*
 * Unbinds the Huawei account through the repository, passing activity actions with code 10.
 */
package com.mobile.shannon.pax.user.setting

import com.mobile.shannon.pax.controllers.UserRepository

suspend fun showLogoutDialog(activity: AccountSettingActivity) {
    UserRepository.instance.unbindHuawei(AccountSettingActions(activity, 10))
}
