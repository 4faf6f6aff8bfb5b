/*
 * Starts the next account step: a valid email goes to UserRepository.sendSmsCode, and anything
 * else goes to sendResetSms.
 */
package com.mobile.shannon.pax.login

import android.content.Context
import callback.AccountCallback
import com.mobile.shannon.pax.collection.ResultMessageHandler
import com.mobile.shannon.pax.controllers.UserRepository

internal suspend fun nextClicked(account: String, context: Context) {
    // Only the email check picks the branch, so any string that fails it takes the sendResetSms
    // path.
    if (LoginUtils.isValidEmail(account)) {
        val mCallback2 = AccountCallback(context, 4)
        UserRepository.sendSmsCode(account, mCallback2)
    } else {
        val mCallback = ResultMessageHandler(context, 1)
        UserRepository.sendResetSms(account, null, mCallback)
    }
}
