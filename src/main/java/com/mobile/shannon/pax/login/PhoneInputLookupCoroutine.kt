/*
 * Fetches registration info for the phone, giving a CallbackDispatcher with action 21 the activity
 * and the phone.
 */
package com.mobile.shannon.pax.login

import com.mobile.shannon.pax.CallbackDispatcher
import com.mobile.shannon.pax.controllers.UserRepository

internal suspend fun PhoneInputActivity.lookupPhone(phone: String) {
    UserRepository.instance.fetchRegisterInfo(phone, CallbackDispatcher(21, this, phone))
}
