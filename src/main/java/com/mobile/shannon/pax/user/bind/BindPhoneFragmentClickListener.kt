/*
 * One View.OnClickListener class serves the bind-phone screen, and the constructor type chooses
 * the action. Type 0 requests an SMS code, 1 confirms the bind, 2 opens country-code selection, 3
 * binds a third-party account to the phone, and any other value dismisses the third-party hint
 * panel. Confirming takes one of two routes. When thirdBindKey is set, it relies on the
 * thirdPartyResponse that BindPhoneCallback stored after a code request. Otherwise it binds the
 * phone directly. Network work runs in coroutines launched on the fragment. Every handler
 * dereferences fragment.binding with !!, so clicks must arrive only while the view exists.
 */
package com.mobile.shannon.pax.user.bind

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.login.LoginUtils
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import navigation.openCountryCodeSelect
import kotlinx.coroutines.launch
import viewutil.ViewUtils

class BindPhoneFragmentClickListener(
    private val fragment: BindPhoneFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val phone = fragment.binding!!.mEtLoginNumber.text.toString()
                if (phone.isBlank()) {
                    PrefUtils.showToast(fragment.getString(R.string.please_input_phone))
                } else if (!LoginUtils.isValidPhoneNumber(phone)) {
                    PrefUtils.showToast(fragment.getString(R.string.please_input_valid_phone))
                } else {
                    // The factory is built on every valid request, but it is invoked only in the
                    // final branch.
                    val handleVerifyDialog = BindPhoneFragmentLazyFactory(fragment, 2)
                    val dailyCount = AppFlags.getDailyCount("TodayReqSmsVerifyTimes")
                    // Counts 0 through 20 both start the countdown and then call bindPhone, so a
                    // count of 7 behaves like a count of 3. A count of 21 or a negative count goes
                    // to handleVerifyDialog instead.
                    if (dailyCount in 0..5) {
                        fragment.countDownTimer?.startTimer()
                        fragment.bindPhone()
                    } else if (dailyCount in 6..20) {
                        fragment.countDownTimer?.startTimer()
                        fragment.bindPhone()
                    } else {
                        handleVerifyDialog.invoke()
                    }
                }
            }

            1 -> {
                // The soft keyboard is hidden before either confirm route runs.
                KeyboardUtils.hideSoftInput(fragment.binding!!.mBtnConfirmBindPhone)
                // With a non-blank thirdBindKey, the outcome depends on thirdPartyResponse. While
                // it is null, only a hint toast appears.
                if (!fragment.thirdBindKey.isBlank()) {
                    if (fragment.thirdPartyResponse == null) {
                        PrefUtils.showToast(fragment.getString(R.string.verify_code_null_hint))
                    } else {
                        val can_bind = fragment.thirdPartyResponse?.can_bind
                        // Msg "success" with can_bind true clicks mBtnBindPhone programmatically,
                        // so that button's own listener performs the bind.
                        if (can_bind == true && fragment.thirdPartyResponse?.msg == "success") {
                            fragment.binding!!.mBtnBindPhone.performClick()
                        } else if (can_bind == true && fragment.thirdPartyResponse?.msg == "phone_registered") {
                            val thirdPartyName = when (fragment.thirdLoginTag) {
                                "wechat" -> fragment.getString(R.string.wechat)
                                "qq_mobile" -> "QQ"
                                else -> fragment.getString(R.string.third_party_account)
                            }
                            val phone = fragment.binding!!.mEtLoginNumber.text.toString()

                            // Both language branches insert the same phone number and third-party
                            // display name.
                            val message = if (LanguageUtils.isChinese()) {
                                StringBuffer("").apply {
                                    append("\u624b\u673a\u53f7 $phone \u5df2\u7ecf\u662f\u6ce8\u518c\u706b\u9f99\u679c\u7528\u6237\n\n")
                                    append("\u662f\u5426\u5c06\u6b64${thirdPartyName}\u7ed1\u5b9a\u81f3\u8be5\u8d26\u6237\uff0c\u7ed1\u5b9a\u540e\u53ef\u4f7f\u7528\u6b64${thirdPartyName}\u6216\u624b\u673a\u53f7\u767b\u5f55")
                                }
                            } else {
                                StringBuffer("").apply {
                                    append("The number $phone is a registered Pitaya account\n\n")
                                    append("Are you sure to bind this $thirdPartyName to this number? You can login with the $thirdPartyName or the mobile number later on")
                                }
                            }.toString()

                            fragment.binding!!.mTvThirdPartyHintDialogMsg.text = message
                            ViewUtils.setVisible(fragment.binding!!.mLlThirdPartyHintDialog, true)
                        } else if (can_bind == false) {
                            PrefUtils.showToast(fragment.getString(R.string.can_not_bind_this_phone_num_hint))
                        }
                    }
                } else {
                    // Without a third-party key the phone is bound directly. Only a SuccessResult
                    // shows a toast and finishes the activity. Other results leave the screen
                    // unchanged.
                    fragment.launch {
                        val phone = fragment.binding!!.mEtLoginNumber.text.toString()
                        val verifyCode = fragment.binding!!.mEtLoginVerifyCode.text.toString()
                        UserRepository.bindPhone(phone, verifyCode).let { result ->
                            if (result is SuccessResult) {
                                PrefUtils.showToast(fragment.getString(R.string.bind_success))
                                fragment.requireActivity().finish()
                            }
                        }
                    }
                }
            }

            2 -> {
                openCountryCodeSelect(fragment.activity)
            }

            3 -> run {
                fragment.launch {
                    // Loading is shown before the request. BindPhoneCallback type 2 dismisses it
                    // on success, and the type 3 factory is passed as the other handler.
                    DialogHelper.showLoading(fragment.requireActivity())
                    val phone = fragment.binding!!.mEtLoginNumber.text.toString()
                    val verifyCode = fragment.binding!!.mEtLoginVerifyCode.text.toString()
                    UserRepository.bindThirdPartyAccount(
                        phone,
                        verifyCode,
                        fragment.thirdBindKey,
                        fragment.thirdPartyResponse?.id,
                        BindPhoneCallback(fragment, 2),
                        BindPhoneFragmentLazyFactory(fragment, 3)
                    )
                }
            }

            else -> {
                // Stops the countdown, resets it with countDownMillis, and hides the hint panel.
                fragment.countDownTimer?.cancel()
                fragment.resetCountDown(fragment.countDownMillis)
                ViewUtils.setGone(fragment.binding!!.mLlThirdPartyHintDialog, true)
            }
        }
    }
}
