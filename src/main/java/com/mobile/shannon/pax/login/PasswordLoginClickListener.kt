/*
 * Handles clicks on the password login screen by action code: 0 opens country-code selection, 1
 * validates the phone and logs in, and any other value opens the forgot-password screen. The login
 * runs in the fragment's coroutine scope and adds the country code to the phone. Success is
 * announced over EventBus rather than by navigating directly.
 */
package com.mobile.shannon.pax.login

import android.content.Intent
import android.view.View
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.service.executeWithRetry
import com.mobile.shannon.base.utils.showToast
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PasswordLoginLambda
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.event.LoginSuccessEvent
import com.mobile.shannon.pax.util.dialog.DialogHelper
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch
import navigation.openCountryCodeSelect
import app.dispatch.isEmpty

class PasswordLoginClickListener(private val fragment: PasswordLoginFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> openCountryCodeSelect(fragment.activity)
            1 -> {
                // If the binding or either field is null, the click is ignored without feedback.
                val phone = fragment.binding?.d?.text?.toString() ?: return
                val pwd = fragment.binding?.c?.text?.toString() ?: return

                // The checks run in order, so an empty phone shows the input prompt rather than
                // the invalid-number message.
                when {
                    isEmpty(phone) -> {
                        showToast(fragment.getString(R.string.please_input_phone))
                    }
                    !LoginUtils.isValidPhoneNumber(phone) -> {
                        showToast(fragment.getString(R.string.please_input_valid_phone))
                    }
                    else -> {
                        DialogHelper.showLoading(fragment.activity)
                        fragment.launch {
                            val response = executeWithRetry(UserRepository.instance, PasswordLoginLambda(UserRepository.instance.addCountryCode(phone), pwd))
                            if (response is SuccessResult) {
                                EventBus.getDefault().post(LoginSuccessEvent(response.data))
                            }
                            // Reached for any returned result, so the loading dialog closes
                            // whether or not the login succeeded.
                            DialogHelper.dismissLoading()
                        }
                    }
                }
            }
            else -> {
                fragment.startActivity(Intent(fragment.activity, ForgetPasswordActivity::class.java))
            }
        }
    }

}
