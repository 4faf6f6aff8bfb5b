/*
 * Checks the entered SMS code for the phone and, on a SuccessResult only, opens
 * ResetPasswordActivity with the activity's fromType and closes this screen.
 */
package com.mobile.shannon.pax.login

import android.content.Intent
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.controllers.UserRepository

suspend fun ForgetPasswordNextStepCoroutine(
        phone: String,
        smsCode: String,
        activity: ForgetPasswordActivity
) {
    // Any other result leaves the screen open, and nothing further happens here.
    val response = UserRepository.verifySmsCode(phone, smsCode, null, null)
    if (response is SuccessResult) {
        val i = Intent(activity, ResetPasswordActivity::class.java)
        i.putExtra("FROM_WHERE", activity.fromType)
        activity.startActivity(i)
        activity.finish()
    }
}
