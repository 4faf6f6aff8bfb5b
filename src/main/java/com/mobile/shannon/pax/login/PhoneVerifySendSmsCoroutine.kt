/*
 * Requests an SMS for the activity's phone, sending success to callback type 1 and failure to type
 * 2.
 */
package com.mobile.shannon.pax.login

import com.mobile.shannon.pax.controllers.UserRepository

suspend fun PhoneVerifySendSmsCoroutine(activity: PhoneVerifyActivity) {
    UserRepository.sendResetSms(
            activity.getPhone(),
            PhoneVerifyCallback(activity, 1),
            PhoneVerifyCallback(activity, 2)
    )
}
