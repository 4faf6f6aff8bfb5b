/*
 * Turns a list position into a visibility key and passes it with the account type to the
 * repository's linkAccount.
 */
package com.mobile.shannon.pax.user.setting

import com.mobile.shannon.pax.controllers.UserRepository

suspend fun updateAccountItem(type: String, activity: AccountSettingActivity, position: Int) {
    val visibility = AccountSettingActivity.toVisibilityKey(position)
    UserRepository.instance.linkAccount(type, visibility)
}
