/*
 * Handles clicks on the password input screen, with the index it was built with choosing the
 * action: 0 closes the screen, 1 asks for a verification code under a daily request limit, 2 moves
 * on to phone or email verification, and any other index submits the password. Submitting branches
 * first on binder.accountType and then on binder.type. In login mode it changes the password
 * through UserRepository. In register mode it opens a verification screen or binds the phone.
 * Network calls run in the binder's coroutine scope after a loading dialog is shown, and they are
 * handed PasswordTextCallback and PasswordInputTask instances.
 */
package com.mobile.shannon.pax.login

import viewutil.startActivity
import android.view.View
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch

/**
 * index picks the branch of onClick that runs; any value other than 0, 1 and 2 falls through to
 * the submit branch.
 */
class PasswordInputClickListener(val binder: PasswordInputActivity, val index: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                binder.finish()
            }
            1 -> {
                // The number of SMS requests made today decides between a direct request, a slider check or a refusal.
                val count = AppFlags.getDailyCount("TodayReqSmsVerifyTimes")
                when {
                    // With a count of 3 the verify dialog opens with PasswordTextCallback index 1,
                    // and with 12 a slider check runs first and then PasswordInputTask index 1. A
                    // count of 21 or more, or a negative count, only shows the limit toast.
                    count in 0..5 -> {
                        LoginUtils.showVerifyDialog(binder, PasswordTextCallback(binder, 1))
                    }
                    count in 6..20 -> {
                        DialogHelper.showSliderVerifyDialog(binder) { PasswordInputTask(binder, 1).invoke() }
                    }
                    else -> {
                        PrefUtils.showToast(binder.getString(R.string.req_verify_code_exceed_limit))
                    }
                }
            }
            2 -> {
                // Only "phone" and "email" are handled; for any other account type nothing is
                // started, but the screen still finishes.
                when (binder.accountType) {
                    "phone" -> {
                        binder.startActivity<PhoneVerifyActivity>("phone" to binder.phone)
                    }
                    "email" -> {
                        binder.startActivity<EmailVerifyActivity>("email" to binder.email)
                    }
                }
                // Finishing after the start means that pressing back on the verify screen does not
                // return to this one.
                binder.finish()
            }
            else -> {
                when (binder.accountType) {
                    "email" -> {
                        when (binder.type) {
                            "login" -> {
                                // The loading dialog is shown before the launch;
                                // PasswordTextCallback index 3 dismisses it when it handles the
                                // LoginResponse.
                                DialogHelper.showLoading(binder)
                                binder.launch {
                                    // binder.password and the edit text's current contents are
                                    // both passed, and the text is read at click time, not when
                                    // the listener is built.
                                    UserRepository.changePassword(binder.accountType, binder.account, binder.password, binder.binding.mPasswordEt.text.toString(), PasswordInputTask(binder, 7), PasswordTextCallback(binder, 3))
                                }
                            }
                            "register" -> {
                                // Email registration makes no network call here; the typed
                                // password goes to EmailVerifyActivity as an extra.
                                binder.startActivity<EmailVerifyActivity>(
                                    "email" to binder.email,
                                    "password" to binder.binding.mPasswordEt.text.toString()
                                )
                            }
                        }
                    }
                    "phone" -> {
                        when (binder.type) {
                            "login" -> {
                                DialogHelper.showLoading(binder)
                                binder.launch {
                                    UserRepository.changePassword(binder.accountType, binder.account, binder.password, binder.binding.mPasswordEt.text.toString(), PasswordInputTask(binder, 7), PasswordTextCallback(binder, 3))
                                }
                            }
                            "register" -> {
                                // If binder.password is blank, the typed text is carried to phone
                                // verification. Otherwise the phone is bound with binder.password
                                // and the typed text is not used.
                                if (binder.password.isBlank()) {
                                    binder.startActivity<PhoneVerifyActivity>(
                                        "phone" to binder.phone,
                                        "password" to binder.binding.mPasswordEt.text.toString()
                                    )
                                } else {
                                    DialogHelper.showLoading(binder)
                                    binder.launch {
                                        // PasswordTextCallback index 5 reaches its else branch,
                                        // which dismisses the loading dialog and handles login
                                        // success.
                                        UserRepository.bindPhone(binder.phone, binder.password, PasswordTextCallback(binder, 5))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
