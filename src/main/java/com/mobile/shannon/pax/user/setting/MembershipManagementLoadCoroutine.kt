/*
 * Loads user settings for the membership screen and delivers them through a UiCallbackDispatcher
 * bound to the activity.
 */
package com.mobile.shannon.pax.user.setting

import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.user.pitayaservice.papercheck.UiCallbackDispatcher

// 加载
internal suspend fun getUserSettings(activity: MembershipManagementActivity) {
  UserRepository.loadSettings(UiCallbackDispatcher(1, activity))
}
