/*
 * Routes text changes and SMS-request results back into ForgetPasswordActivity, with the
 * constructor's type choosing which branch runs.
 */
package com.mobile.shannon.pax.login

import android.text.Editable
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.user.SendSmsResponse

class ForgetPasswordCallback(
        private val activity: ForgetPasswordActivity,
        private val type: Int
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        // Types 0 and 1 take an Editable and record whether the SMS code or the phone field is
        // blank, type 2 takes the send response, and any other type takes an error string.
        when (type) {
            0 -> {
                p1 as Editable
                activity.smsCodeIsEmpty = p1.toString().isBlank()
            }

            1 -> {
                p1 as Editable
                activity.phoneIsEmpty = p1.toString().isBlank()
            }

            2 -> {
                p1 as SendSmsResponse?
                PrefUtils.showToast(activity.getString(R.string.has_sent_sms_code))
            }

            else -> {
                p1 as String?
                activity.countDownTimer?.cancel()
                activity.binding.mSendSmsCodeBtn.run {
                    isEnabled = true
                    text = activity.getString(R.string.send_sms_code)
                }
            }
        }
    }
}
