package com.mobile.shannon.pax.user.setting

import com.mobile.shannon.pax.controllers.UserSessionManager

// 隐私设置
suspend fun syncHideSettings(activity: AccountSettingActivity) {
  // 晒想法
  UserSessionManager.fetchSettingByKey("hide_thoughts", AccountSettingHandler(activity, 5))
  // 晒学习数据
  UserSessionManager.fetchSettingByKey("hide_study_data", AccountSettingHandler(activity, 6))
  // 晒阅读数据
  UserSessionManager.fetchSettingByKey("hide_read_data", AccountSettingHandler(activity, 7))
  // 晒关注
  UserSessionManager.fetchSettingByKey("hide_follow", AccountSettingHandler(activity, 8))
}
