/*
 * Builds the login screen. initData sets up debug-only logo gestures, shows a pending
 * forced-logout message once, picks the logo by language, restores the policy checkbox from the
 * pax_user preferences, wires the login buttons and the tappable policy text, then calls
 * updateAuthMode to switch between register and login wording based on
 * AppFlags.internationalLoginType. WeChat, QQ and Huawei auth results arrive as EventBus events on
 * the main thread; if nobody is logged in yet, each shows a loading dialog and starts its handler
 * in a coroutine. A LoginSuccessEvent closes the screen and opens either phone binding or the main
 * screen. Activity results are passed on to the Tencent SDK.
 */
package com.mobile.pitaya.appwriter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.viewbinding.ViewBinding
import app.ui.util.AppContextHolder
import com.blankj.utilcode.util.SizeUtils
import com.mobile.pitaya.appwriter.databinding.ActivityLoginWriterBinding
import com.mobile.pitaya.appwriter1.R
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.appfunc.AppEnvironment
import com.mobile.shannon.pax.common.ViewAnimationUtils
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.event.HuaweiAuthSuccessEvent
import com.mobile.shannon.pax.entity.event.LoginSuccessEvent
import com.mobile.shannon.pax.entity.event.QQAuthSuccessEvent
import com.mobile.shannon.pax.entity.event.WechatAuthSuccessEvent
import com.mobile.shannon.pax.user.bind.BindPhoneActivity
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.tencent.tauth.Tencent
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.base.utils.PrefUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.setVisible
import viewutil.visibleAnimated

class LoginActivityWriter : PaxBaseActivity() {

    override fun getPageName(): String = "登录页"

    /**
     * Inflated lazily on first access, so initData and updateAuthMode all work on this one binding
     * instance.
     */
    val binding by lazy { ActivityLoginWriterBinding.inflate(layoutInflater) }

    /**
     * Fade length in milliseconds for the logo and title in updateAuthMode.
     */
    private val animationDuration = 600L

    override fun getViewBinding(): ViewBinding = binding

    override fun initView() {
    }

    override fun initData() {
        if (AppEnvironment.isDebuggable()) {
            // The click and long-click listeners on the logo are attached only in debuggable
            // builds.
            binding.logoLayout.setOnClickListener(MenuClickListener(0))
            binding.logoLayout.setOnLongClickListener(ItemLongClickListener(0, this))
        }

        applyStatusBarColor(Color.parseColor("#EB4B80"))
        // Show the reason of a forced logout in a dialog.
        UserRepository.pendingPhone?.takeIf { it.isNotBlank() }?.let {
            DialogHelper.showConfirmDialog(
                this,
                PaxApplication.instance.getString(R.string.force_logout_hint),
                it,
                PaxApplication.instance.getString(R.string.confirm)
            ) { }
            // Cleared after the dialog is shown, so the same message does not appear again on a
            // later visit.
            UserRepository.pendingPhone = null
        }

        val isChinese = LanguageUtils.isChinese()
        if (!isChinese) {
            // Only the horizontal padding changes: 56dp on each side around the English logo, 32dp
            // around the Chinese one.
            binding.logoIv.setPadding(SizeUtils.dp2px(56f), 0, SizeUtils.dp2px(56f), 0)
            binding.logoIv.setImageResource(R.drawable.ic_pitaya_logo_white_en)
        } else {
            binding.logoIv.setPadding(SizeUtils.dp2px(32f), 0, SizeUtils.dp2px(32f), 0)
            binding.logoIv.setImageResource(R.drawable.ic_writer_logo_zh_white)
        }

        // Restore whether the user has agreed to the user policy
        if (PrefUtils.currentName != "pax_user") {
            // PrefUtils is shared global state. It is switched to the pax_user file only when it
            // points elsewhere, and the editor is rebuilt so that later writes go to the same file
            // the flag is read from.
            PrefUtils.sharedPreferences =
                AppContextHolder.sApplication.getSharedPreferences("pax_user", Context.MODE_PRIVATE)
            PrefUtils.editor = PrefUtils.sharedPreferences.edit()
            PrefUtils.currentName = "pax_user"
        }
        binding.agreeCheckBox.isChecked = PrefUtils.sharedPreferences.getBoolean("AGREE_USER_POLICY", false)
        // The listener is attached after the stored value is restored, so restoring the checkbox
        // does not write the value back.
        binding.agreeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            PrefUtils.editor.putBoolean("AGREE_USER_POLICY", isChecked).apply()
        }

        // Set login button click listener
        binding.emailBtn.setOnClickListener(LoginClickListener(this, 2))
        binding.phoneBtn.setOnClickListener(LoginClickListener(this, 3))

        binding.thirdLoginLayout.setVisible(true)

        binding.wechatBtn.setOnClickListener(LoginClickListener(this, 4))
        binding.qqBtn.setOnClickListener(LoginClickListener(this, 5))
        binding.huaweiBtn.setOnClickListener(LoginClickListener(this, 6))

        val agreeText = getString(R.string.i_agree_policy)
        val termsText = getString(R.string.terms_and_conditions)
        val privacyText = getString(R.string.privacy_policy)
        val spannableString = SpannableString(agreeText)
        spannableString.setSpan(
            UnderlineSpan(),
            agreeText.indexOf(termsText),
            agreeText.indexOf(termsText) + termsText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            UnderlineSpan(),
            agreeText.indexOf(privacyText),
            agreeText.indexOf(privacyText) + privacyText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The underline, click span and white colour all cover the same two ranges, so each link
        // looks and behaves as one unit.
        val termsOfServiceSpan = LegalLinkSpan(this, 0)
        spannableString.setSpan(
            termsOfServiceSpan,
            agreeText.indexOf(termsText),
            agreeText.indexOf(termsText) + termsText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val privacyPolicySpan = LegalLinkSpan(this, 1)
        spannableString.setSpan(
            privacyPolicySpan,
            agreeText.indexOf(privacyText),
            agreeText.indexOf(privacyText) + privacyText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(Color.WHITE),
            agreeText.indexOf(termsText),
            agreeText.indexOf(termsText) + termsText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.WHITE),
            agreeText.indexOf(privacyText),
            agreeText.indexOf(privacyText) + privacyText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.policyTv.text = spannableString
        // The click spans in policyTv respond to taps only with LinkMovementMethod set.
        binding.policyTv.movementMethod = LinkMovementMethod.getInstance()

        updateAuthMode()
    }

    /**
     * Only the values "register" and "login" change the screen; any other value of the flag leaves
     * the views as they are.
     */
    fun updateAuthMode() {
        val type = AppFlags.internationalLoginType
        val animDuration = animationDuration
        if (type == "register") {
            ViewAnimationUtils.fadeVisibility(binding.logoIv, true, animDuration)
            ViewAnimationUtils.fadeVisibility(binding.loginTitleTv, false, animDuration)

            binding.phoneBtn.text = LanguageUtils.pick("手机号注册/登录", "Continue with phone number")
            binding.emailBtn.text = LanguageUtils.pick("邮箱注册/登录", "Continue with email")
            // Here the email button is shown at once, while the login branch uses visibleAnimated.
            binding.emailBtn.setVisible(true)

            val tv = binding.loginHintTv
            val holderTv = getString(R.string.I_already_have_account_log_in)
            val hitTv = getString(R.string.login)
            tv.text = SpannableString(holderTv).apply {
                setSpan(
                    UnderlineSpan(),
                    holderTv.indexOf(hitTv),
                    holderTv.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(Color.WHITE),
                    holderTv.indexOf(hitTv),
                    holderTv.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The click listener covers the whole hint view, not just the underlined word.
            tv.setOnClickListener(LoginClickListener(this, 0))
        } else if (type == "login") {
            ViewAnimationUtils.fadeVisibility(binding.logoIv, false, animDuration)
            ViewAnimationUtils.fadeVisibility(binding.loginTitleTv, true, animDuration)

            binding.phoneBtn.text = LanguageUtils.pick("手机号登录", "Continue with phone number")
            binding.emailBtn.text = LanguageUtils.pick("邮箱登录", "Continue with email")
            binding.emailBtn.visibleAnimated(true)

            val tv = binding.loginHintTv
            val holderTv = getString(R.string.I_dont_have_account_sign_up)
            val hitTv = getString(R.string.sigh_up)
            tv.text = SpannableString(holderTv).apply {
                setSpan(
                    UnderlineSpan(),
                    holderTv.indexOf(hitTv),
                    holderTv.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(Color.WHITE),
                    holderTv.indexOf(hitTv),
                    holderTv.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The hint listener gets 1 here and 0 in the register branch; the only other change is
            // the wording.
            tv.setOnClickListener(LoginClickListener(this, 1))
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the dialog and activity calls
     * below run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(event: LoginSuccessEvent) {
        DialogHelper.dismissLoading()

        val phone = event.loginResponse.phone
        // A null or blank phone sends the user to BindPhoneActivity with BIND_TYPE "BIND" and
        // SHOW_SKIP true. Otherwise the main screen opens. Both paths call finish, so Back does
        // not return to this screen.
        if (phone.isNullOrBlank()) {
            val intent = Intent(this, BindPhoneActivity::class.java)
            intent.putExtra("BIND_TYPE", "BIND")
            intent.putExtra("SHOW_SKIP", true)
            startActivity(intent)
            finish()
        } else {
            startActivity(Intent(this, MainActivityWriter::class.java))
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wechatAuthSuccess(event: WechatAuthSuccessEvent) {
        // An already logged-in user makes the event a no-op, so no loading dialog or second auth
        // handling is started.
        if (UserRepository.isLoggedIn) {
            return
        }
        DialogHelper.showLoading(this)
        // The handlers passed on close the loading and open the main screen or phone binding.
        launch { WechatAuthHandler(event, this@LoginActivityWriter) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun qqAuthSuccess(event: QQAuthSuccessEvent) {
        if (UserRepository.isLoggedIn) {
            return
        }
        DialogHelper.showLoading(this)
        launch { QQAuthHandler(event, this@LoginActivityWriter) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun huaweiAuthSuccess(event: HuaweiAuthSuccessEvent) {
        if (UserRepository.isLoggedIn) {
            return
        }
        DialogHelper.showLoading(this)
        launch { HuaweiAuthHandler(event, this@LoginActivityWriter) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first, then the result is passed to Tencent with
        // TencentSdkConfig.defaultScope so the QQ SDK can process its own request codes.
        Tencent.onActivityResultData(requestCode, resultCode, data, TencentSdkConfig.defaultScope)
    }

    companion object {
        /** Read by the login clicks on entry; no state hangs on it. */
        const val INITIAL_FLAG = 0
    }
}
