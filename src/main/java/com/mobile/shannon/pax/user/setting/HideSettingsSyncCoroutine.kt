package com.mobile.shannon.pax.user.setting

import com.mobile.shannon.pax.controllers.UserRepository

// 隐私设置
suspend fun syncHideSettings(activity: AccountSettingActivity) {
  // 晒想法
  UserRepository.fetchSettingByKey("hide_thoughts", AccountSettingHandler(activity, 5))
  // 晒学习数据
  UserRepository.fetchSettingByKey("hide_study_data", AccountSettingHandler(activity, 6))
  // 晒阅读数据
  UserRepository.fetchSettingByKey("hide_read_data", AccountSettingHandler(activity, 7))
  // 晒关注
  UserRepository.fetchSettingByKey("hide_follow", AccountSettingHandler(activity, 8))
}
