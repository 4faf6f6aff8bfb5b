/*
 * Verification-code step of phone login or registration. On start, initView sets a 60-second
 * resend countdown and requests an SMS code, gated by a daily request count: zero to five requests
 * go straight out, six to twenty need a slider check first, and any other count is refused with a
 * toast. The countdown ticks once a second on the main dispatcher. The resend label is gray while
 * it runs and pink at zero, and the counter's change callback enables resend only at zero or
 * below. Continue logs in with the phone, the selected country and the typed code.
 */
package com.mobile.shannon.pax.login

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.base.utils.showToast
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.databinding.ActivityPhoneVerifyBinding
import com.mobile.shannon.pax.read.category.CategoryTextWatcher
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewutil.ListenerHolder
import viewutil.visible

class PhoneVerifyActivity : PaxBaseActivity() {

    override fun getPageName(): String {
        return "手机验证码页"
    }

    /**
     * Recursive loop: each call schedules the next one after a one-second delay until the counter
     * reaches 0. Starting from 60, this takes 60 ticks, and the final call sets the pink color.
     */
    fun startCountDown() {
        if (mCountDownTime > 0) {
            binding.mResendTv.setTextColor(ContextCompat.getColor(this, R.color.gray_bf))
            launch(Dispatchers.Main) {
                delay(1000L)
                mCountDownTime--
                startCountDown()
            }
        } else {
            binding.mResendTv.setTextColor(ContextCompat.getColor(this, R.color.pitaya_pink))
        }
    }

    val binding by lazy { ActivityPhoneVerifyBinding.inflate(layoutInflater) }

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    private val type by lazy { intent.getStringExtra("type") ?: "" }

    /**
     * The lazy property gets a generated getter, and renaming it on the JVM keeps it from clashing
     * with getPhone() below.
     */
    @get:JvmName("phoneExtra")
    private val phone by lazy { intent.getStringExtra("phone") ?: "" }

    /**
     * The hint's text and color come from PhoneVerifyAction called with 3 and 4; the casts throw
     * if the values have other types.
     */
    private val accountText by lazy { PhoneVerifyAction(this, 3).invoke() as String }

    private val accountColor by lazy { PhoneVerifyAction(this, 4).invoke() as Int }

    /**
     * Starts at -1, so resend is enabled before initView begins the countdown.
     */
    private var mCountDownTime: Int by doOnUIValueChanged(-1) { binding.mResendTv.isEnabled = mCountDownTime <= 0 }
    var countDownTime by this::mCountDownTime

    fun getPhone() = phone

    override fun initView() {
        // Reset before each request. The resend click reruns initView, and because resend is
        // disabled while the counter is above zero, only one countdown loop runs at a time.
        mCountDownTime = 60
        startCountDown()
        // Today's count under this key picks the branch; the countdown above has already started
        // even when the limit blocks the request, and a negative count falls to the limit toast.
        val count = AppFlags.getDailyCount("TodayReqSmsVerifyTimes")
        when (count) {
            in 0..5 -> {
                launch {
                    LoginPresenter.getMessageVeriCode(this@PhoneVerifyActivity, phone, LoginUtils.selectedCountry?.showText() ?: "")
                }
            }
            in 6..20 -> {
                DialogHelper.showSliderVerifyDialog(this) {
                    LoginPresenter.getMessageVeriCode(this, phone, LoginUtils.selectedCountry?.showText() ?: "")
                }
            }
            else -> {
                getString(R.string.req_verify_code_exceed_limit).showToast()
            }
        }
    }

    override fun initData() {
        if (type.isBlank() || phone.isBlank()) {
            finish()
        }
        binding.mBackBtn.setOnClickListener {
            finish()
        }
        binding.mTitleTv.text = when (type) {
            "register" -> getString(R.string.create_a_new_account)
            "login" -> getString(R.string.phone_verify)
            else -> getString(R.string.data_error)
        }
        binding.mHintTv2.visible(accountText.isNotBlank())
        binding.mHintTv2.text = accountText
        binding.mHintTv2.setTextColor(accountColor)
        // Shows the number exactly as passed in, without the country code.
        binding.mHintTv1.text = getString(R.string.verify_code_already_sent_to) + phone
        binding.mVerifyCodeEt.addTextChangedListener(CategoryTextWatcher(2, ListenerHolder().apply {
            onChanged = { binding.mContinueBtn.isEnabled =  binding.mVerifyCodeEt.text.isNullOrEmpty().not() }
        }))
        // Resend repeats the whole start sequence, including the daily limit check.
        binding.mResendTv.setOnClickListener {
            initView()
        }
        binding.mContactUsLayout.setOnClickListener {
            LoginUtils.showContactDialog(this)
        }
        // Shown only when registration info says a password exists; null info hides it.
        binding.mPasswordLoginTv.visible(UserRepository.registerInfo?.password_exist == true)
        binding.mPasswordLoginTv.setOnClickListener {
            // Opens the password step for this phone in login mode.
            startActivity(Intent(this, PasswordInputActivity::class.java).putExtra("type", "login").putExtra("phone", phone))
        }
        binding.mContinueBtn.text = when (type) {
            "login" -> getString(R.string.login)
            "register" -> getString(R.string.continue_txt)
            else -> getString(R.string.data_error)
        }
        binding.mContinueBtn.setOnClickListener {
            // The country sent is the one stored in LoginUtils, since this page has no country
            // button.
            LoginPresenter.loginByMessage(this, phone, LoginUtils.selectedCountry?.showText() ?: "", binding.mVerifyCodeEt.text.toString())
        }
    }
}
