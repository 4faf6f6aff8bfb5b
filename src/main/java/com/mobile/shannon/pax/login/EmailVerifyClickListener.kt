/*
 * Handles clicks on the email verification screen, with the behaviour chosen by the action code
 * fixed at construction: closing, showing contact help, opening password entry, or submitting the
 * typed code.
 */
package com.mobile.shannon.pax.login

import viewutil.startActivity
import android.view.View
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch
import viewutil.setVisible

class EmailVerifyClickListener(val activity: EmailVerifyActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> activity.finish()
            1 -> {
                setVisible(activity.binding.mContactUsLayout, true)
                activity.initView()
            }
            2 -> {
                LoginUtils.showContactDialog(activity)
            }
            3 -> {
                // Passes the email on under the key "email" before this screen closes.
                activity.startActivity<PasswordInputActivity>("email" to activity.email)
                activity.finish()
            }
            else -> {
                // Disabling the button and showing loading before the coroutine starts keeps a
                // second tap from starting another request while this one runs.
                activity.binding.mContinueBtn.isEnabled = false
                DialogHelper.showLoading(activity)

                activity.launch {
                    UserRepository.instance.changePassword("email", activity.email, activity.binding.mVerifyCodeEt.text.toString(), activity.sendCodeLimit.value, EmailVerifyTask(activity, 6), EmailVerifyResultCallback(activity, 1))
                }
            }
        }
    }
}
