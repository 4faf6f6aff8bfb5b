package com.mobile.shannon.pax.login

import android.app.Activity
import androidx.fragment.app.Fragment
import com.mobile.shannon.base.service.ErrorResult
import com.mobile.shannon.base.service.ServiceResult
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.service.executeWithRetry
import com.mobile.shannon.base.utils.showToast
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.event.LoginSuccessEvent
import com.mobile.shannon.pax.entity.user.LoginRequest
import com.mobile.shannon.pax.entity.user.LoginResponse
import com.mobile.shannon.pax.entity.user.PasswordLoginRequest
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Requests of the phone, e-mail and password login screens, run on the main thread against
 * UserRepository's service; a login posts LoginSuccessEvent.
 */
object LoginPresenter {

    /** Outcome handed to the screens; "00000" is success. */
    class Result(val code: String, val message: String) {
        val success: Boolean get() = code == SUCCESS
    }

    private const val SUCCESS = "00000"

    private fun ServiceResult.toResult(): Result = when (this) {
        is SuccessResult -> Result(SUCCESS, "")
        is ErrorResult -> Result(exception.code.toString(), exception.message ?: "")
        else -> Result("-1", "")
    }

    private fun run(block: suspend () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) { block() }
    }

    /** "+86[CN]" to "+86". */
    private fun dialCode(countryCode: CharSequence): String = countryCode.toString().substringBefore("[")

    private fun account(phone: String, countryCode: CharSequence): String {
        val code = dialCode(countryCode)
        return if (code.isBlank() || code == "+86" || phone.startsWith("+")) phone else code + phone
    }

    private fun onLogin(activity: Activity?, result: ServiceResult) {
        DialogHelper.dismissLoading()
        if (result is SuccessResult) {
            val response = result.data as LoginResponse
            UserRepository.setLoginData(response)
            EventBus.getDefault().post(LoginSuccessEvent(response))
            activity?.let { LoginUtils.handleLoginSuccess(it, response) }
        }
    }

    /** Answers "true" when the number goes on to its code (registered, or new in register mode), "false" for an unknown one in login mode, or the error text. */
    fun getVeriCode(activity: Activity, phone: String, countryCode: CharSequence, callback: (String) -> Unit) = run {
        DialogHelper.showLoading(activity)
        val result = UserRepository.fetchRegisterInfo(account(phone, countryCode))
        DialogHelper.dismissLoading()
        when (result) {
            is SuccessResult -> callback((UserRepository.registerInfo?.is_registered == true || AppFlags.internationalLoginType == "register").toString())
            is ErrorResult -> callback(result.exception.message ?: "")
        }
    }

    /** Sends the SMS code for a password reset. */
    fun getVeriCode(phone: String, countryCode: CharSequence, callback: (Boolean) -> Unit) = run {
        callback(UserRepository.sendSmsCode(account(phone, countryCode), null) is SuccessResult)
    }

    fun getMessageVeriCode(activity: Activity, phone: String, countryCode: CharSequence) = run {
        if (UserRepository.sendSmsCode(account(phone, countryCode), null) is SuccessResult) {
            showToast(activity.getString(R.string.has_sent_sms_code))
        }
    }

    /** Sends the reset code to the phone of the current user, which the screen shows and checks. */
    fun getChangePasswordEmail(callback: (Result) -> Unit) = run {
        callback(UserRepository.sendSmsCode(UserRepository.currentUser?.phone ?: "", null).toResult())
    }

    fun loginByMessage(activity: Activity, phone: String, countryCode: CharSequence, code: String) = run {
        DialogHelper.showLoading(activity)
        onLogin(activity, executeWithRetry {
            UserRepository.getApiService().login(LoginRequest(account(phone, countryCode), code, null, "verify_code"))
        })
    }

    fun loginByPassword(fragment: Fragment, phone: String, countryCode: CharSequence, password: String) = run {
        DialogHelper.showLoading(fragment.activity)
        onLogin(fragment.activity, executeWithRetry {
            UserRepository.getApiService().loginByPassword(PasswordLoginRequest(account(phone, countryCode), password))
        })
    }

    /** E-mail is used when given, else the phone. */
    fun loginByPhoneOrEmail(activity: Activity, email: String, phone: String, password: String) = run {
        DialogHelper.showLoading(activity)
        val account = email.ifBlank { phone }
        onLogin(activity, executeWithRetry {
            UserRepository.getApiService().login(LoginRequest(account, null, password, "password"))
        })
    }

    /** The account was created (and signed in) by the code check; this sets its password and logs in with it. */
    fun createAccount(activity: Activity, accountType: String, account: String, password: String, email: String, callback: (Result) -> Unit) = run {
        DialogHelper.showLoading(activity)
        val result = UserRepository.setPassword(password, null)
        callback(result.toResult())
        if (result is SuccessResult) {
            onLogin(activity, UserRepository.changePassword(accountType, account, null, password, null, null))
        } else {
            DialogHelper.dismissLoading()
        }
    }

    /** A new account starts with the default avatar: the user info is reloaded. */
    fun initGuestAvatar(activity: Activity) {
        UserRepository.refreshUserInfoAsync()
    }

    /** Forgotten password, LOGIN flow: the SMS code is checked (which signs in), then ResetPasswordActivity takes the new password. */
    fun login(activity: ForgetPasswordActivity, smsCode: String, withoutCountryCode: Boolean) = run {
        val phone = activity.getPhoneNumber()
        ForgetPasswordNextStepCoroutine(if (withoutCountryCode) phone else account(phone, activity.binding.mCountryCodeBtn.text), smsCode, activity)
    }

    /** Signed-in flow: the SMS code is checked, then ResetPasswordActivity takes the new password. */
    fun changePassword(activity: ForgetPasswordActivity, smsCode: String) = run {
        ForgetPasswordNextStepCoroutine(activity.getPhoneNumber(), smsCode, activity)
    }
}
