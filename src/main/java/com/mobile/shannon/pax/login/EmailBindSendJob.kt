/*
 * Requests a verification code for the text in mEmailEt and hands the repository two
 * EmailBindAction callbacks built with indices 3 and 4.
 */
package com.mobile.shannon.pax.login

import com.mobile.shannon.pax.controllers.UserRepository

class EmailBindSendJob(private val activity: EmailBindActivity) {
    suspend fun execute() {
        UserRepository.requestSmsCodeInternal(
            activity.binding.mEmailEt.text.toString(),
            EmailBindAction(activity, 3),
            EmailBindAction(activity, 4)
        )
    }
}
