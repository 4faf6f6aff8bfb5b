/*
 * First step of phone login: takes a phone number and country code, requests a verification code,
 * and opens PhoneVerifyActivity when the request succeeds. The "type" extra is required and passed
 * through; a blank type closes the page. Continue is enabled only while the number field has text.
 */
package com.mobile.shannon.pax.login

import android.content.Intent
import com.mobile.shannon.pax.user.countrycode.CountryCodeSelectActivity
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.ActivityPhoneInputBinding
import com.mobile.shannon.pax.entity.event.CountryCodeSelectEvent
import com.mobile.shannon.pax.read.category.CategoryTextWatcher
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.ListenerHolder

class PhoneInputActivity : PaxBaseActivity() {

    override fun getPageName(): String {
        return "手机号输入页"
    }

    private val binding by lazy { ActivityPhoneInputBinding.inflate(layoutInflater) }

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Forwarded unchanged to the verify page; the only check here is that it is not blank.
     */
    val type by lazy { intent.getStringExtra("type") ?: "" }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveCountryCodeSelectEvent(event: CountryCodeSelectEvent) {
        // A country picked in CountryCodeSelectActivity updates the button text that is sent with
        // the code request.
        binding.mCountryCodeBtn.text = event.countryCodeEntity.showText()
    }

    override fun initView() {
    }

    override fun initData() {
        if (type.isBlank()) {
            finish()
        }
        binding.mBackIv.setOnClickListener {
            finish()
        }
        binding.mCountryCodeBtn.text = LoginUtils.selectedCountry?.showText() ?: ""
        binding.mCountryCodeBtn.setOnClickListener {
            startActivity(Intent(this@PhoneInputActivity, CountryCodeSelectActivity::class.java))
        }
        binding.mPhoneNumberEdt.addTextChangedListener(CategoryTextWatcher(2, ListenerHolder().apply {
            onChanged = { binding.mCountinueBtn.isEnabled = binding.mPhoneNumberEdt.text.isNullOrEmpty().not() }
        }))
        binding.mCountinueBtn.setOnClickListener {
            // The callback gets a string result. "true" opens the verify page with this type and
            // number, "false" reports that the number is not registered, and any other value is
            // shown as the error text itself.
            LoginPresenter.getVeriCode(this@PhoneInputActivity, binding.mPhoneNumberEdt.text.toString(), binding.mCountryCodeBtn.text.toString()) {
                when (it) {
                    "true" -> {
                        startActivity(Intent(this@PhoneInputActivity, PhoneVerifyActivity::class.java).putExtra("type", type).putExtra("phone", binding.mPhoneNumberEdt.text.toString()))
                    }
                    "false" -> {
                        PaxDialogManager.showErrorMessageDialog(this@PhoneInputActivity, getString(R.string.contact_no_exist)) {}
                    }
                    else -> {
                        PaxDialogManager.showErrorMessageDialog(this@PhoneInputActivity, it) {}
                    }
                }
            }
        }
    }

    companion object {

        private const val defaultCode = 0
    }
}
