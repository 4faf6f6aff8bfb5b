/*
 * Requests a reset SMS for the activity's phone number, passing PhoneVerifyCallback indices 3 and
 * 4.
 */
package com.mobile.shannon.pax.login

import com.mobile.shannon.pax.controllers.UserRepository

class PhoneVerifyCodeJob(private val activity: PhoneVerifyActivity) {

    suspend fun execute() {
        UserRepository.sendResetSms(
            activity.getPhone(),
            PhoneVerifyCallback(activity, 3),
            PhoneVerifyCallback(activity, 4)
        )
    }
}
