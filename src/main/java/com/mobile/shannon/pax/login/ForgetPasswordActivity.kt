/*
 * Lets the user get a verification code and continue to a password reset, in one of two modes
 * picked by the "from" extra. With "LOGIN" the user types the phone number and the code goes out
 * by SMS. Any other value fills the field with the signed-in user's phone, locks it, and asks for
 * a change-password email instead. Two emptiness flags, updated by text watchers on the phone and
 * code fields, drive checkEnableState, which enables Continue only when both are filled. The send
 * button starts a 60-second PaxCountDownTimer whose callback relabels and disables that button
 * while time remains.
 */
package com.mobile.shannon.pax.login

import android.content.Intent
import com.mobile.shannon.pax.user.countrycode.CountryCodeSelectActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.databinding.ActivityForgetPasswordBinding
import com.mobile.shannon.pax.entity.event.CountryCodeSelectEvent
import com.mobile.shannon.pax.read.category.CategoryTextWatcher
import com.mobile.shannon.pax.util.PaxCountDownTimer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.ListenerHolder
import viewutil.show

class ForgetPasswordActivity : PaxBaseActivity() {

    override fun getPageName(): String {
        return "忘记密码页"
    }

    /**
     * Read lazily once. A missing extra gives "", which acts like any other non-"LOGIN" value and
     * selects the current-user mode.
     */
    val fromType by lazy { intent.getStringExtra("from") ?: "" }

    /**
     * 60,000 ms, so the send button stays disabled for a minute after each tap.
     */
    private val countDownMillis = 60 * 1000L
    /**
     * Created in initData and cancelled in onDestroy; it is null until initData runs, hence the
     * safe calls.
     */
    @JvmField
    var countDownTimer: PaxCountDownTimer? = null

    val binding by lazy { ActivityForgetPasswordBinding.inflate(layoutInflater) }

    /**
     * Both flags start true, so Continue starts disabled. Each delegate is given checkEnableState
     * as its change callback.
     */
    private var mPhoneIsEmpty by doOnUIValueChanged(true) { checkEnableState() }
    private var mSmsCodeIsEmpty by doOnUIValueChanged(true) { checkEnableState() }
    /**
     * Public aliases that read and write the private flags through property references.
     */
    var phoneIsEmpty by this::mPhoneIsEmpty
    var smsCodeIsEmpty by this::mSmsCodeIsEmpty

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown started by the send button so its callback stops updating this
        // page's views.
        countDownTimer?.cancel()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveCountryCodeSelectEvent(event: CountryCodeSelectEvent) {
        // A country picked in CountryCodeSelectActivity arrives over EventBus on the main thread
        // and replaces the button text, which is later sent as the country code.
        binding.mCountryCodeBtn.text = event.countryCodeEntity.showText()
    }

    override fun initView() {
    }

    override fun initData() {
        LoginUtils.prefetchCountryList()
        binding.mBackBtn.setOnClickListener {
            finish()
        }

        if (fromType == "LOGIN") {
            binding.mCountryCodeBtn.show(true)
        } else {
            // The phone number comes from the current user and cannot be edited
            binding.mCountryCodeBtn.show(true)
            // The text watcher is attached further down, so the setText below does not update this
            // flag; it is set here by hand.
            mPhoneIsEmpty = false
            binding.mEtPhoneNum.apply {
                isEnabled = false
                setText(getPhoneNumber())
                background = ContextCompat.getDrawable(this@ForgetPasswordActivity, R.drawable.shape_login_edt_focus)
            }
            binding.mEtSmsCode.requestFocus()
        }

        // The callback gets the remaining milliseconds. For example, 42,500 ms gives 42,500 / 1000
        // = "42s" with the button disabled and gray, while 0 re-enables it with the default label
        // and pink color.
        countDownTimer = PaxCountDownTimer(countDownMillis) { millisUntilFinished, _ ->
            val currentIsCountDown = millisUntilFinished > 0

            binding.mSendSmsCodeBtn.isEnabled = !currentIsCountDown
            binding.mSendSmsCodeBtn.text = if (currentIsCountDown) {
                "${millisUntilFinished / 1000}s"
            } else {
                getString(R.string.get_verification_code)
            }
            binding.mSendSmsCodeBtn.setTextColor(if (currentIsCountDown) getColor(R.color.gray_99) else getColor(R.color.pitaya_pink))
        }
        binding.mSendSmsCodeBtn.setOnClickListener {
            // The countdown starts before the request and runs whatever the request's outcome.
            countDownTimer?.start()
            if (fromType == "LOGIN") {
                val phone = getPhoneNumber()
                // Sends the typed number with the button's country code text; the result callback
                // does nothing.
                LoginPresenter.getVeriCode(phone, binding.mCountryCodeBtn.text ?: "") {}
            } else {
                // Non-LOGIN mode asks for a change-password email, and only a failed reply is
                // reported, as a network error.
                LoginPresenter.getChangePasswordEmail { info ->
                    if (!info.success) {
                        RightTips.error(getString(R.string.network_error))
                    }
                }
            }
        }
        binding.mContinueBtn.setOnClickListener {
            if (fromType == "LOGIN") {
                // Login mode signs in with the entered code; the other mode uses the same code to
                // change the password.
                LoginPresenter.login(this, binding.mEtSmsCode.text.toString(), binding.mCountryCodeBtn.isInvisible)
            } else {
                LoginPresenter.changePassword(this, binding.mEtSmsCode.text.toString())
            }
        }
        // Each change recomputes emptiness from the current text, and the lambda also returns the
        // new flag value to the watcher.
        binding.mEtPhoneNum.addTextChangedListener(CategoryTextWatcher(2, ListenerHolder().apply {
            onChanged = {
                mPhoneIsEmpty = binding.mEtPhoneNum.text.isNullOrEmpty()
                mPhoneIsEmpty
            }
        }))
        binding.mEtSmsCode.addTextChangedListener(CategoryTextWatcher(2, ListenerHolder().apply {
            onChanged = {
                mSmsCodeIsEmpty = binding.mEtSmsCode.text.isNullOrEmpty()
                mSmsCodeIsEmpty
            }
        }))

        // Starts from the country already chosen in LoginUtils, or blank if there is none.
        binding.mCountryCodeBtn.text = LoginUtils.selectedCountry?.showText() ?: ""
        binding.mCountryCodeBtn.setOnClickListener {
            startActivity(Intent(this@ForgetPasswordActivity, CountryCodeSelectActivity::class.java))
        }
    }

    private fun checkEnableState() {
        // Continue needs both the phone and the code fields filled.
        binding.mContinueBtn.isEnabled = (!mSmsCodeIsEmpty && !mPhoneIsEmpty)
    }

    fun getPhoneNumber(): String {
        // Login mode reads the typed field; otherwise it uses the current user's phone, or "" when
        // no user or phone is known.
        return if (fromType == "LOGIN") {
            binding.mEtPhoneNum.content()
        } else {
            UserRepository.currentUser?.phone ?: ""
        }
    }
}
