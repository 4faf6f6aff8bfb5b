/*
 * Reacts, by index, to password text edits and to server responses on the password input screen.
 * Index 0 gets the edited text. In login mode it toggles the continue button and hides the error
 * hint. In register mode it marks two rule hints green or gray and enables continue only when both
 * rules pass. Indexes 1 and 2 open the reset-password dialog with a PasswordInputLoginTask tagged
 * 0 or 1. Every other index dismisses the loading dialog and passes the LoginResponse to
 * LoginUtils.handleLoginSuccess.
 */
package com.mobile.shannon.pax.login

import android.text.Editable
import androidx.core.content.ContextCompat
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.user.LoginResponse
import com.mobile.shannon.pax.util.dialog.DialogHelper
import viewutil.ViewUtils

class PasswordTextCallback(val binder: PasswordInputActivity, val index: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (index) {
            0 -> {
                // The cast throws unless the caller passes an Editable; binder.type values other
                // than login and register change nothing.
                val s = it as Editable
                when (binder.type) {
                    "login" -> {
                        // For login, any non-blank text enables the submit button; any edit hides the error hint.
                        binder.binding.mContinueBtn.isEnabled = !s.toString().isBlank()
                        ViewUtils.setVisible(binder.binding.mLoginErrorHint, false)
                    }

                    "register" -> {
                        // The length rule counts characters: "abc12345" (8) passes and "abc1234"
                        // (7) fails.
                        val len = s.toString().length >= 8
                        if (len) {
                            binder.binding.mHintIv0.setImageResource(R.drawable.ic_yes_circle_green)
                            binder.binding.mHintTv0.setTextColor(ContextCompat.getColor(binder, R.color.green_right))
                        } else {
                            binder.binding.mHintIv0.setImageResource(R.drawable.ic_check_circle_empty_gray)
                            binder.binding.mHintTv0.setTextColor(ContextCompat.getColor(binder, R.color.gray_bf))
                        }

                        val result = LoginUtils.checkPasswordStrength(s.toString())
                        // Only hasLetter from the strength result drives the second hint; nothing
                        // else in the result is read here.
                        val textComposite = result.hasLetter()
                        if (textComposite) {
                            binder.binding.mHintIv1.setImageResource(R.drawable.ic_yes_circle_green)
                            binder.binding.mHintTv1.setTextColor(ContextCompat.getColor(binder, R.color.green_right))
                        } else {
                            binder.binding.mHintIv1.setImageResource(R.drawable.ic_check_circle_empty_gray)
                            binder.binding.mHintTv1.setTextColor(ContextCompat.getColor(binder, R.color.gray_bf))
                        }

                        // "abc" never enables continue because the length rule fails, whatever
                        // hasLetter returns.
                        binder.binding.mContinueBtn.isEnabled = len && textComposite
                    }
                }
            }
            1 -> {
                // it must be a LoginResponse here, otherwise the cast throws.
                LoginUtils.showResetPasswordDialog(binder, PasswordInputLoginTask(binder, it as LoginResponse, 0))
            }
            2 -> {
                LoginUtils.showResetPasswordDialog(binder, PasswordInputLoginTask(binder, it as LoginResponse, 1))
            }
            3 -> {
                DialogHelper.dismissLoading()
                LoginUtils.handleLoginSuccess(binder, it as LoginResponse)
            }
            // Index 3, index 4 and the else branch all run the same code.
            4 -> {
                DialogHelper.dismissLoading()
                LoginUtils.handleLoginSuccess(binder, it as LoginResponse)
            }
            else -> {
                DialogHelper.dismissLoading()
                LoginUtils.handleLoginSuccess(binder, it as LoginResponse)
            }
        }
    }
}
