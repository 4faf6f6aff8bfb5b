/*
 * Trims the typed verify code and sends it with the account to verifySmsCode. It also passes a
 * LoginViewAction that makes the hint text visible and a MultiCaseCallback case 9 that carries the
 * success handler and dialog ref.
 */
package com.mobile.shannon.pax.login

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.mobile.shannon.pax.controllers.MultiCaseCallback
import com.mobile.shannon.pax.controllers.UserRepository
import kotlin.jvm.internal.Ref

internal suspend fun verifyCodeSend(
    account: String,
    mVerifyCodeEt: EditText,
    mHintTv2: TextView,
    context: Context,
    onVerifySuccess: (Any?) -> Unit,
    mDialog: Ref.ObjectRef<Any>
) {
    val verifyCode = mVerifyCodeEt.text.toString()
    // Only leading and trailing spaces are dropped, so " 12 34 " is sent as "12 34".
    val s = verifyCode.trim()
    val mCallback = LoginViewAction(mHintTv2, 0)
    val mResultCallback = MultiCaseCallback(context, onVerifySuccess, mDialog, 9)
    UserRepository.verifySmsCode(account, s, mCallback, mResultCallback)
}
