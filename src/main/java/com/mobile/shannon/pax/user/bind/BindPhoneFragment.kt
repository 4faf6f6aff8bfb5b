/*
 * Shows the phone-binding form. initView wires five click modes of BindPhoneFragmentClickListener,
 * and the two text watchers update the delegated empty-flags phoneIsEmpty and smsCodeIsEmpty. A
 * PaxCountDownTimer of countDownMillis is created in initView, and resetCountDown rebuilds it when
 * the value it is given differs from that length. Third-party key and tag arrive as arguments from
 * BindPhoneActivity, and country changes arrive as event-bus events. The binding exists only
 * between inflateBinding and onDestroyView, so every binding!! access assumes the view is alive.
 */
package com.mobile.shannon.pax.user.bind

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.base.activity.BaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.FragmentBindPhoneBinding
import com.mobile.shannon.pax.entity.event.CountryCodeSelectEvent
import com.mobile.shannon.pax.entity.user.ThirdPartyVerifyCodeResponse
import com.mobile.shannon.pax.login.LoginUtils
import com.mobile.shannon.pax.read.category.CategoryTextWatcher
import com.mobile.shannon.pax.util.PaxCountDownTimer
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.ListenerHolder
import viewutil.hideView
import viewutil.showView

/**
 * 绑手机号
 */
class BindPhoneFragment : BaseFragment() {
    /**
     * Count-down length in milliseconds: 60 × 1000 = 60000.
     */
    @JvmField
    val countDownMillis = 60 * 1000L

    @JvmField
    var countDownTimer: PaxCountDownTimer? = null

    /**
     * Non-null only while the view exists; it is set in inflateBinding and cleared in
     * onDestroyView.
     */
    var binding: FragmentBindPhoneBinding? = null
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentBindPhoneBinding.inflate(inflater, container, false).also { this.binding = it }
    }

    override fun loadData() {
    }

    override fun initView() {
        binding!!.apply {
            // With a third-party bind key, the plain hint is hidden and the third-party hint shown.
            if (!thirdBindKey.isBlank()) {
                mBindPhoneHintTv.hideView(true)
                mThirdPartyBindHintTv.showView(true)
            }
            // The timer is created here but started elsewhere; the send-code button is wired below.
            countDownTimer = PaxCountDownTimer(countDownMillis, SmsCountDownTimer(this@BindPhoneFragment, countDownMillis))

            mBtnSendSms.setOnClickListener(BindPhoneFragmentClickListener(this@BindPhoneFragment, 0))

            // Each text change writes the new emptiness into phoneIsEmpty, which runs that
            // property's ButtonEnabledObserver.
            mEtLoginNumber.addTextChangedListener(CategoryTextWatcher(2, ListenerHolder().apply {
                listener = { text -> phoneIsEmpty = text.isNullOrEmpty() }
            }))

            // Same pattern for the verification code, feeding smsCodeIsEmpty.
            mEtLoginVerifyCode.addTextChangedListener(CategoryTextWatcher(2, ListenerHolder().apply {
                listener = { text -> smsCodeIsEmpty = text.isNullOrEmpty() }
            }))

            mBtnConfirmBindPhone.setOnClickListener(BindPhoneFragmentClickListener(this@BindPhoneFragment, 1))

            // Falls back to an empty label when no country has been selected yet.
            mCountryCodeTv.setText(LoginUtils.selectedCountry?.showText() ?: "")
            mCountryCodeTv.setOnClickListener(BindPhoneFragmentClickListener(this@BindPhoneFragment, 2))
            mBtnBindPhone.setOnClickListener(BindPhoneFragmentClickListener(this@BindPhoneFragment, 3))
            mBtnCancelBindPhone.setOnClickListener(BindPhoneFragmentClickListener(this@BindPhoneFragment, 4))

        }
    }

    /**
     * Backed by ButtonEnabledObserver with index 0, so every write goes through that delegate
     * rather than a plain field.
     */
    var phoneIsEmpty: Boolean by ButtonEnabledObserver(this, 0)

    var smsCodeIsEmpty: Boolean by ButtonEnabledObserver(this, 1)

    /**
     * Reads the number at call time and runs sendSmsCode in the fragment's own coroutine scope.
     */
    fun bindPhone() {
        val phoneNumber = binding!!.mEtLoginNumber.text.toString()
        launch { sendSmsCode(phoneNumber) }
    }

    var thirdPartyResponse: ThirdPartyVerifyCodeResponse? = null

    /**
     * Empty when arguments are missing or have no key, which initView treats as the
     * non-third-party case.
     */
    val thirdBindKey by lazy { arguments?.getString("THIRD_BIND_KEY") ?: "" }

    val thirdLoginTag by lazy { arguments?.getString("THIRD_LOGIN_TAG") ?: "" }

    /**
     * 重置倒计时
     */
    fun resetCountDown(countDownValue: Long) {
        val currentTimerRes = PaxCountDownTimer.rayBuilder
        binding!!.mBtnSendSms.run {
            isEnabled = true
            setText(getString(R.string.send_sms_code))
        }
        if (countDownValue != countDownMillis) {
            countDownTimer = PaxCountDownTimer(countDownMillis, SmsCountDownTimer(this@BindPhoneFragment, countDownMillis))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled after the base teardown so the timer stops once the fragment is destroyed.
        countDownTimer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Delivered on the main thread; it dereferences the binding, so it needs the view to still
     * exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveCountryCodeSelectEvent(event: CountryCodeSelectEvent) {
        binding!!.mCountryCodeTv.setText(event.countryCodeEntity.showText())
    }

    companion object {
        /** The fragment's delegated properties, in declaration order. */
        @JvmField
        val propertyDelegates: Array<kotlin.reflect.KProperty<*>> = arrayOf(BindPhoneFragment::phoneIsEmpty, BindPhoneFragment::smsCodeIsEmpty)
    }
}
