/*
 * Requests a reset SMS for the activity's phone, sending success to callback type 2 and failure to
 * type 3.
 */
package com.mobile.shannon.pax.login

import com.mobile.shannon.pax.controllers.UserRepository

suspend fun ForgetPasswordSendSmsCoroutine(activity: ForgetPasswordActivity) {
    UserRepository.sendResetSms(
            activity.getPhoneNumber(),
            ForgetPasswordCallback(activity, 2),
            ForgetPasswordCallback(activity, 3)
    )
}
