/*
 * Sends the Huawei auth event's code to UserRepository's token login, with ThirdPartyLoginHandler
 * 0 to complete login and 1 to open phone binding.
 */
package com.mobile.pitaya.appwriter

import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.event.HuaweiAuthSuccessEvent

suspend fun HuaweiAuthHandler(it: HuaweiAuthSuccessEvent, activity: LoginActivityWriter) {
  val code = it.code
  UserRepository.loginByThirdPartyToken(code, ThirdPartyLoginHandler(activity, 0), ThirdPartyLoginHandler(activity, 1), ClozeClickListener(1))
}
