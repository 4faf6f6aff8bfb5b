/*
 * Submits the phone and the typed verification code through changePassword with type "phone",
 * passing PhoneVerifyCallback index 5 for both callbacks.
 */
package com.mobile.shannon.pax.login

import com.mobile.shannon.pax.controllers.UserRepository

class PhoneBindJob(private val activity: PhoneVerifyActivity) {

    suspend fun execute() {
        UserRepository.changePassword(
            "phone",
            activity.getPhone(),
            activity.binding.mVerifyCodeEt.text.toString(),
            null,
            PhoneVerifyCallback(activity, 5),
            PhoneVerifyCallback(activity, 5)
        )
    }
}
