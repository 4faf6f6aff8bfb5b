/*
 * Loads account settings and hands the results to an AccountSettingHandler for the activity.
 */
package com.mobile.shannon.pax.user.setting

import com.mobile.shannon.pax.controllers.UserRepository

internal suspend fun loadAccountSettings(activity: AccountSettingActivity) {
  UserRepository.loadSettings(AccountSettingHandler(activity, 9))
}
