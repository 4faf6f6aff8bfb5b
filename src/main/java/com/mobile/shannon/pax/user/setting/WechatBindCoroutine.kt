/*
 * Binds a WeChat account using the authorization code from the auth event, then confirms with a
 * toast and refreshes the account screen.
 */
package com.mobile.shannon.pax.user.setting

import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.event.WechatAuthSuccessEvent

// 绑定微信
suspend fun wechatBind(event: WechatAuthSuccessEvent, activity: AccountSettingActivity) {
  val responseItem = UserRepository.bindWechat(event.code)
  // Any other result is ignored silently, with no toast and no refresh.
  if (responseItem is SuccessResult) {
    PrefUtils.showToast(activity.getString(R.string.bind_success))
    AccountSettingActivity.refreshUserInfo(activity)
  }
}
