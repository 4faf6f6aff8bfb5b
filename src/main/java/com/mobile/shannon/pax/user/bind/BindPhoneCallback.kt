/*
 * A single (Any) -> Unit callback whose constructor type picks the behaviour: types 0 and 1 record
 * whether the phone or SMS-code text is blank, type 2 finishes a successful third-party bind, and
 * any other type handles the response to a third-party code request. It writes its results
 * straight into BindPhoneFragment fields, and getString and requireActivity need the fragment to
 * be attached.
 */
package com.mobile.shannon.pax.user.bind

import android.text.Editable
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.user.ThirdPartyVerifyCodeResponse
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.PaxApplication
class BindPhoneCallback(private val fragment: BindPhoneFragment, private val type: Int) :
    (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                // p1 must be an Editable here. Any other argument type throws ClassCastException.
                fragment.phoneIsEmpty = (p1 as Editable).toString().isBlank()
            }

            1 -> {
                fragment.smsCodeIsEmpty = (p1 as Editable).toString().isBlank()
            }

            2 -> {
                DialogHelper.dismissLoading()
                PrefUtils.showToast(fragment.getString(R.string.bind_success))
                (fragment.requireActivity() as? BindPhoneActivity)?.let { it ->
                    PaxApplication.instance.checkUpdate(it)
                }
            }

            else -> {
                // The stored response is what the confirm click handler later reads to decide
                // whether to bind.
                fragment.thirdPartyResponse = p1 as ThirdPartyVerifyCodeResponse
                val can_bind = (p1 as? ThirdPartyVerifyCodeResponse)?.can_bind
                // If can_bind is null, no toast is shown and the countdown keeps running.
                if (can_bind == true) {
                    PrefUtils.showToast(fragment.getString(R.string.has_sent_sms_code))
                } else if (can_bind == false) {
                    PrefUtils.showToast(fragment.getString(R.string.can_not_bind_this_phone_num_hint))
                    // A refused phone number stops the running countdown and calls resetCountDown
                    // with countDownMillis.
                    fragment.countDownTimer?.cancel()
                    fragment.resetCountDown(fragment.countDownMillis)
                }
            }
        }
    }
}
