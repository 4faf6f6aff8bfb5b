/*
 * The action code picks the input type: action 0 takes edited code text, and any other action
 * takes a login response and completes the login.
 */
package com.mobile.shannon.pax.login

import android.text.Editable
import com.mobile.shannon.pax.entity.user.LoginResponse
import app.dispatch.isEmpty
import viewutil.setViewVisible

class EmailVerifyResultCallback(val activity: EmailVerifyActivity, private val action: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                p1 as Editable
                // Continue is enabled only for non-empty code text, and the second hint is hidden
                // on every edit.
                activity.binding.mContinueBtn.isEnabled = !isEmpty(p1.toString())
                setViewVisible(activity.binding.mHintTv2, false)
            }
            else -> {
                p1 as LoginResponse
                LoginUtils.handleLoginSuccess(activity, p1)
            }
        }
    }
}
