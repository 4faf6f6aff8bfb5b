/*
 * Sends UI events and network results for PhoneVerifyActivity to a branch chosen by the
 * constructor's type: 0 handles edits to the code field, 1 and 3 handle SMS-sent responses, 2 and
 * 4 handle error messages, and any other type completes a successful login.
 */
package com.mobile.shannon.pax.login

import android.text.Editable
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.user.LoginResponse
import com.mobile.shannon.pax.entity.user.SendSmsResponse
import com.mobile.shannon.pax.util.dialog.DialogHelper
import viewutil.ViewUtils

class PhoneVerifyCallback(
        private val activity: PhoneVerifyActivity,
        private val type: Int
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                p1 as Editable
                // Continue is enabled for any non-blank code, and the second hint is hidden as
                // soon as the user types.
                activity.binding.mContinueBtn.isEnabled = !p1.toString().isBlank()
                ViewUtils.setGone(activity.binding.mHintTv2, true)
            }

            1 -> {
                p1 as SendSmsResponse
                PrefUtils.showToast(activity.getString(R.string.has_sent_sms_code))
                // The server's send info replaces the first hint only when it is non-null and
                // non-blank, because a null makes the comparison with false fail.
                if (p1.sms_send_info?.isBlank() == false)
                    activity.binding.mHintTv1.text = p1.sms_send_info
            }

            2 -> {
                // A null or blank error message leaves the current hint unchanged.
                p1 as String?
                if (p1 != null && !p1.isBlank())
                    activity.binding.mHintTv1.text = p1
            }

            3 -> {
                p1 as SendSmsResponse
                PrefUtils.showToast(activity.getString(R.string.has_sent_sms_code))
                if (p1.sms_send_info?.isBlank() == false)
                    activity.binding.mHintTv1.text = p1.sms_send_info
            }

            4 -> {
                p1 as String?
                if (p1 != null && !p1.isBlank())
                    activity.binding.mHintTv1.text = p1
            }

            else -> {
                p1 as LoginResponse
                // The loading dialog is dismissed before login success handling takes over the
                // screen.
                DialogHelper.dismissLoading()
                LoginUtils.handleLoginSuccess(activity, p1)
            }
        }
    }
}
