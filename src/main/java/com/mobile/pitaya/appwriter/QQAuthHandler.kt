/*
 * Logs in through UserRepository's bind call with the QQ event's open ID and access token, using
 * ThirdPartyLoginHandler 2 to complete login and 3 to bind.
 */
package com.mobile.pitaya.appwriter

import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.event.QQAuthSuccessEvent

suspend fun QQAuthHandler(it: QQAuthSuccessEvent, activity: LoginActivityWriter) {
  val openId = it.openID
  val token = it.accessToken
  UserRepository.loginByThirdPartyBind(openId, token, ThirdPartyLoginHandler(activity, 2), ThirdPartyLoginHandler(activity, 3), ClozeClickListener(2))
}
