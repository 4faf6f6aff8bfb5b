/*
 * Sends the WeChat auth event's code to UserRepository's third-party login, using
 * ThirdPartyLoginHandler 4 to complete login and 5 to bind.
 */
package com.mobile.pitaya.appwriter

import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.event.WechatAuthSuccessEvent

suspend fun WechatAuthHandler(it: WechatAuthSuccessEvent, activity: LoginActivityWriter) {
  val code = it.code
  UserRepository.loginByThirdParty(code, ThirdPartyLoginHandler(activity, 4), ThirdPartyLoginHandler(activity, 5), ClozeClickListener(3))
}
