/*
 * Hosts the phone bind or unbind screen. The intent extras BIND_TYPE, SHOW_SKIP, THIRD_BIND_KEY
 * and THIRD_LOGIN_TAG are read lazily on first use. initData prefetches the country list, wires
 * two click listeners, and puts BindPhoneFragment or UnbindPhoneFragment into mFragmentContainer
 * depending on BIND_TYPE. In the "BIND" case the third-party key and tag are forwarded as fragment
 * arguments, and the fragment is kept in a field so onBackPressed can check its hint dialog.
 */
package com.mobile.shannon.pax.user.bind

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.databinding.ActivityBindPhoneBinding
import com.mobile.shannon.pax.login.LoginUtils
import viewutil.showView

class BindPhoneActivity : PaxBaseActivity() {

    private val title = "绑手机页"

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Inflated lazily on first access; getViewBinding hands this same instance to the base
     * activity.
     */
    val binding by lazy { ActivityBindPhoneBinding.inflate(layoutInflater) }

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
    }

    override fun initData() {
        LoginUtils.prefetchCountryList()
        // Only one of b and c is made visible, chosen by the SHOW_SKIP extra (default false).
        if (!skipEnabled) {
            binding.b.showView(true)
        } else {
            binding.c.showView(true)
        }
        binding.b.setOnClickListener(BindPhoneClickListener(this, 0))
        binding.c.apply {
            // Text and colour both follow thirdBindKey. A blank key gives blue text with the skip
            // label, while any non-blank key gives red text with the exit-registration label.
            setTextColor(if (thirdBindKey.isBlank()) ContextCompat.getColor(this@BindPhoneActivity, R.color.common_blue_btn_text) else ContextCompat.getColor(this@BindPhoneActivity, R.color.red))
            setText(if (thirdBindKey.isBlank()) getString(R.string.skip) else getString(R.string.exit_registration))
            setOnClickListener(BindPhoneClickListener(this@BindPhoneActivity, 1))
        }
        // A missing BIND_TYPE becomes "" and matches neither branch, so no fragment is added and
        // the title is left unchanged.
        when (bindType) {
            "BIND" -> {
                // A null current user or a blank phone gives the bind title; an existing phone
                // gives the change title.
                binding.d.setText(if (UserRepository.currentUser?.phone.isNullOrBlank()) PaxApplication.instance.getString(R.string.bind_phone_num) else PaxApplication.instance.getString(R.string.change_phone_num))

                val fragment = BindPhoneFragment().apply {
                    // Stored before the commit so that onBackPressed can reach the fragment's
                    // binding.
                    this@BindPhoneActivity.fragment = this
                    val bundle = Bundle()
                    bundle.putString("THIRD_BIND_KEY", this@BindPhoneActivity.thirdBindKey)
                    bundle.putString("THIRD_LOGIN_TAG", this@BindPhoneActivity.thirdLoginTag)
                    arguments = bundle
                }
                supportFragmentManager.beginTransaction().replace(R.id.mFragmentContainer, fragment).commit()
            }
            "UNBIND" -> {
                binding.d.setText(PaxApplication.instance.getString(R.string.unbind_phone_num))
                supportFragmentManager.beginTransaction().replace(R.id.mFragmentContainer, UnbindPhoneFragment()).commit()
            }
        }
    }

    override fun getPageName(): String {
        return title
    }


    /**
     * Lazy delegates read the intent only on first access, which happens from initData or later.
     */
    private val bindType: String by lazy { intent.getStringExtra("BIND_TYPE") ?: "" }
    private val skipEnabled: Boolean by lazy { intent.getBooleanExtra("SHOW_SKIP", false) }
    val thirdBindKey: String by lazy { intent.getStringExtra("THIRD_BIND_KEY") ?: "" }
    private val thirdLoginTag: String by lazy { intent.getStringExtra("THIRD_LOGIN_TAG") ?: "" }

    /**
     * Stays null in the "UNBIND" case, so onBackPressed always falls through to the default
     * behaviour there.
     */
    var fragment: BindPhoneFragment? = null

    override fun onBackPressed() {
        // While the third-party hint dialog is visible, back is consumed instead of closing the activity.
        if (null != fragment && fragment!!.binding!!.mLlThirdPartyHintDialog.visibility == View.VISIBLE) {
            fragment!!.binding!!.mLlThirdPartyHintDialog.showView(true)
        } else {
            super.onBackPressed()
        }
    }

}
