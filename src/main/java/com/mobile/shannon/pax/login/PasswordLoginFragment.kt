/*
 * Login tab that signs in with a phone number, country code and password. The view binding lives
 * between inflateBinding and onDestroyView. Two emptiness flags, updated on each text change, keep
 * the login button enabled only when both fields are filled. EventBus events on the main thread
 * can fill the account field or change the country code, and a link opens password recovery in
 * LOGIN mode.
 */
package com.mobile.shannon.pax.login

import com.mobile.shannon.pax.user.countrycode.CountryCodeSelectActivity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.base.activity.BaseFragment
import com.mobile.shannon.pax.databinding.FragmentPasswordLoginBinding
import com.mobile.shannon.pax.entity.event.CountryCodeSelectEvent
import com.mobile.shannon.pax.entity.user.AccountInputEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.onTextChange
import viewutil.content

class PasswordLoginFragment : BaseFragment() {

    /**
     * Set when the view is inflated and cleared in onDestroyView, so the view can be released
     * while the fragment lives on.
     */
    var binding: FragmentPasswordLoginBinding? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentPasswordLoginBinding.inflate(inflater, container, false)
            .also { binding = it }
    }

    /**
     * Both start true so the button starts disabled, and changes go to checkEnableState.
     */
    private var mPhoneIsEmpty by doOnUIValueChanged(true) { checkEnableState() }
    private var mPasswordIsEmpty by doOnUIValueChanged(true) { checkEnableState() }

    override fun loadData() {
    }

    override fun initView() {
        binding!!.run {
            mCountryCodeBtn.text = LoginUtils.selectedCountry?.showText() ?: ""
            mCountryCodeBtn.setOnClickListener {
                startActivity(Intent(requireContext(), CountryCodeSelectActivity::class.java))
            }
            mLoginBtn.setOnClickListener {
                // Sends the field contents and the country button's text as the country code.
                LoginPresenter.loginByPassword(this@PasswordLoginFragment, mEtPhoneNum.content(), mCountryCodeBtn.text ?: "", mEtPassword.content())
            }
            mForgotPasswordTv.setOnClickListener {
                startActivity(Intent(requireActivity(), ForgetPasswordActivity::class.java).putExtra("from", "LOGIN"))
            }
            mEtPhoneNum.onTextChange { mPhoneIsEmpty = mEtPhoneNum.text.isNullOrEmpty() }
            mEtPassword.onTextChange { mPasswordIsEmpty = mEtPassword.text.isNullOrEmpty() }
        }
    }

    private fun checkEnableState() {
       // The safe calls make this do nothing once the binding has been cleared.
       binding?.mLoginBtn?.isEnabled = !mPhoneIsEmpty && !mPasswordIsEmpty
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveAccountInputEvent(event: AccountInputEvent) {
        // Only replaces text that differs, so an identical account does not reset the cursor or
        // fire text listeners again.
        if (event.inputAccount != binding!!.mEtPhoneNum.text.toString()) {
            binding!!.mEtPhoneNum.setText(event.inputAccount)
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveCountryCodeSelectEvent(event: CountryCodeSelectEvent) {
        // Shows the country chosen elsewhere; the next login sends this text.
        binding!!.mCountryCodeBtn.text = event.countryCodeEntity.showText()
    }
}
