/*
 * Unbinds the QQ account through the repository, passing activity actions with code 12.
 */
package com.mobile.shannon.pax.user.setting

import com.mobile.shannon.pax.controllers.UserRepository

suspend fun showPhoneBindDialog(activity: AccountSettingActivity) {
    UserRepository.instance.unbindQq(AccountSettingActions(activity, 12))
}
