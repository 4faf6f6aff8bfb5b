/*
 * This suspend extension requests an SMS code for the fragment. With a third-party key it calls
 * bindThirdPartyPhone, whose response reaches BindPhoneCallback type 3. Otherwise it calls
 * sendResetSms and handles the result here.
 */
package com.mobile.shannon.pax.user.bind

import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UserRepository

suspend fun BindPhoneFragment.sendSmsCode(phone: String) {
    if (!thirdBindKey.isBlank()) {
        UserRepository.bindThirdPartyPhone(
            phone,
            thirdLoginTag,
            BindPhoneCallback(this@sendSmsCode, 3),
            BindPhoneFragmentLazyFactory(this@sendSmsCode, 4)
        )
    } else {
        UserRepository.sendResetSms(phone, null, null).let { result ->
            if (result is SuccessResult) {
                PrefUtils.showToast(getString(R.string.has_sent_sms_code))
            } else {
                // A failed send cancels the countdown and calls resetCountDown with
                // countDownMillis.
                countDownTimer?.cancel()
                resetCountDown(countDownMillis)
            }
        }
    }
}
