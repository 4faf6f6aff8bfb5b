/*
 * Password setting and reset screen whose layout depends on the FROM_WHERE mode, which is read
 * lazily the first time initData runs. Clicks on views b and f go to ResetPasswordClickListener
 * with indices 0 and 1. Text watchers on the two password fields push blank flags into properties
 * observed by ResetPasswordButtonObserver. Most behaviour lives in index-switched helper classes,
 * namely ResetPasswordAction, ResetPasswordCallback and ResetPasswordClickListener, and each
 * receives this activity.
 */
package com.mobile.shannon.pax.login

import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.ActivityResetPasswordBinding
import com.mobile.shannon.pax.read.category.CategoryTextWatcher
import com.mobile.shannon.pax.read.guide.PcAppAboutActivity
import com.mobile.shannon.pax.util.TimeTextUtils
import viewutil.ListenerHolder
import viewutil.ViewUtils

class ResetPasswordActivity : PaxBaseActivity() {

    companion object {
        const val MODE_SETTING = "SETTING"
        const val MODE_WRITING = "WRITING"
    }

    override fun getPageName(): String = "设置/重置密码页"

    val binding by lazy { ActivityResetPasswordBinding.inflate(layoutInflater) }

    /**
     * The "FROM_WHERE" extra, "LOGIN" when absent; a value matching neither constant falls to the
     * last branch of initData.
     */
    val mode by lazy { ResetPasswordAction(this, 1).invoke() as String }

    /** The doc to lock once its password is set ("SHOULD_ENCRYPT_PAX_ID", -99 when none). */
    val encryptPaxId = lazy(ResetPasswordAction(this, 2))

    /** [encryptPaxId] under the name the password result handler reads. */
    val timeLeft get() = encryptPaxId

    /**
     * ResetPasswordCallback index 2 writes this flag from field e, and index 1 writes
     * mConfirmPasswordIsEmpty from field d; both use blank checks, so whitespace-only input counts
     * as empty.
     */
    var mPasswordIsEmpty: Boolean by ResetPasswordButtonObserver(this, 0)
    var mConfirmPasswordIsEmpty: Boolean by ResetPasswordButtonObserver(this, 1)

    /**
     * Null when the launching intent has no PHONE extra.
     */
    val mPhone by lazy { intent.getStringExtra("PHONE") }

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Left empty because all view setup happens in initData.
     */
    override fun initView() {
    }

    /** After the doc password is set: locks the doc given by [encryptPaxId], then the screen reports and closes. */
    suspend fun loginWithNewPassword() = resetPasswordTimeout(this)

    override fun initData() {
        binding.b.setOnClickListener(ResetPasswordClickListener(this, 0))
        // SETTING hides views g and c; WRITING retitles the page and shows c as a hint; any other
        // mode, including the LOGIN default, hides only h.
        if (mode == MODE_SETTING) {
            ViewUtils.setGone(binding.g, true)
            binding.f.text = getString(R.string.confirm)
            ViewUtils.setGone(binding.c, true)
        } else if (mode == MODE_WRITING) {
            binding.i.text = getString(R.string.set_doc_password)
            binding.g.text = getString(R.string.doc_password)
            binding.f.text = getString(R.string.confirm)
            binding.c.apply {
                text = getString(R.string.set_doc_password_hint)
                ViewUtils.setVisible(this, true)
                // The keyword array carries both the Chinese and the English phrasing, and the tap
                // opens PcAppAboutActivity with a fade, the same as ResetPasswordCallback index 0.
                TimeTextUtils.highlightKeywords(this, arrayOf("火龙果桌面端", "Pitaya desktop terminal")) {
                    startActivity(Intent(this@ResetPasswordActivity, PcAppAboutActivity::class.java))
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }
        } else {
            ViewUtils.setGone(binding.h, true)
        }
        // Field f gets its click listener in every mode.
        binding.f.setOnClickListener(ResetPasswordClickListener(this, 1))
        // 监听控件改变事件
        binding.e.addTextChangedListener(
            CategoryTextWatcher(2, ListenerHolder().apply {
                afterTextChanged = ResetPasswordCallback(this@ResetPasswordActivity, 2)
            })
        )
        binding.d.addTextChangedListener(
            CategoryTextWatcher(2, ListenerHolder().apply {
                afterTextChanged = ResetPasswordCallback(this@ResetPasswordActivity, 1)
            })
        )
    }
}
