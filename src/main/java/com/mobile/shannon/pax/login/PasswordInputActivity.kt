/*
 * Password step of login or registration for an account passed in by phone or email. The "type"
 * extra, falling back to AppFlags.internationalLoginType, picks which labels, hints and links
 * appear, and a blank type or account closes the page. Continue enables once the password field is
 * non-empty. In "register" mode it creates the account and, on result code "00000", closes the
 * page and refreshes user data. In "login" mode it hands email, phone and password to
 * LoginPresenter.
 */
package com.mobile.shannon.pax.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.databinding.ActivityPasswordInputBinding
import com.mobile.shannon.pax.read.category.CategoryTextWatcher
import com.mobile.shannon.pax.util.LanguageUtils
import viewutil.ListenerHolder
import viewutil.visible

class PasswordInputActivity : PaxBaseActivity() {

    override fun getPageName(): String {
        return "邮箱密码输入页"
    }

    val binding by lazy { ActivityPasswordInputBinding.inflate(layoutInflater) }

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Tries the intent extra first, then the stored login type, then "". The result is fixed for
     * the page's lifetime.
     */
    val type by lazy { intent.getStringExtra("type") ?: AppFlags.internationalLoginType ?: "" }

    val email by lazy { intent.getStringExtra("email") ?: "" }

    val phone by lazy { intent.getStringExtra("phone") ?: "" }

    val password by lazy { intent.getStringExtra("password") ?: "" }

    /**
     * The error hint's text and color come from PasswordInputTask called with 6 and 0; each cast
     * throws if the returned value has another type.
     */
    private val errorMessage by lazy { PasswordInputTask(this, 6).invoke() as String }

    private val errorColor by lazy { PasswordInputTask(this, 0).invoke() as Int }

    /**
     * When both extras are non-blank, email wins and this gives "email"; when neither is set it
     * gives "".
     */
    val accountType: String get() {
        return when {
            email.isNotBlank() -> "email"
            phone.isNotBlank() -> "phone"
            else -> ""
        }
    }

    /**
     * Uses the same precedence as accountType, so the two always describe the same extra.
     */
    val account: String get() {
        return when {
            email.isNotBlank() -> email
            phone.isNotBlank() -> phone
            else -> ""
        }
    }

    override fun initView() {
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        if (type.isBlank() || account.isBlank()) {
            finish()
        }
        binding.mBackBtn.setOnClickListener {
            finish()
        }
        // Any type other than "login" or "register" shows a data-error title, and the continue
        // button below does the same.
        binding.mTitleTv.text = when (type) {
            "login" -> getString(R.string.please_input_password)
            "register" -> getString(R.string.create_a_new_account)
            else -> getString(R.string.data_error)
        }
        // The hint is hidden when its text is blank, but the text and color are still applied.
        binding.mLoginErrorHint.visible(errorMessage.isNotBlank())
        binding.mLoginErrorHint.text = errorMessage
        binding.mLoginErrorHint.setTextColor(errorColor)
        binding.mHintTv0.visible(account.isNotBlank())
        binding.mHintTv0.text =
            getString(R.string.account_prefix) + account
        // Both extra hint rows appear only while registering.
        binding.mHintLayout0.visible(type == "register")
        binding.mHintLayout1.visible(type == "register")
        // Chinese lays the bottom links side by side; other languages stack them.
        binding.mBottomContainer.orientation = if (LanguageUtils.isChinese()) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        binding.mVerifyCodeLoginTv.visible(type == "login")
        binding.mVerifyCodeLoginTv.setOnClickListener {
            // Switches to code-based login by opening the phone input step in login mode.
            startActivity(Intent(this@PasswordInputActivity, PhoneInputActivity::class.java).putExtra("type", "login"))
        }
        // Continue follows whether the password field has text, and the lambda returns emptiness
        // to the watcher.
        binding.mPasswordEt.addTextChangedListener(CategoryTextWatcher(2, ListenerHolder().apply {
            onChanged = {
                binding.mContinueBtn.isEnabled = binding.mPasswordEt.text.isNullOrEmpty().not()
                binding.mPasswordEt.text.isNullOrEmpty()
            }
        }))
        binding.mForgetTv.visible(type == "login")
        binding.mForgetTv.setOnClickListener {
            // Opens forgot-password in LOGIN mode, where the phone field stays editable.
            startActivity(Intent(this@PasswordInputActivity, ForgetPasswordActivity::class.java).putExtra("from", "LOGIN"))
        }
        // Disabled until the watcher sees a password, since the field starts empty.
        binding.mContinueBtn.isEnabled = false
        binding.mContinueBtn.text = when (type) {
            "login" -> getString(R.string.login)
            "register" -> getString(R.string.continue_txt)
            else -> getString(R.string.data_error)
        }
        binding.mContinueBtn.setOnClickListener {
            when (type) {
                "register" -> {
                    val currentPassword = binding.mPasswordEt.text.toString()
                    // email is passed again as its own argument besides account; for a phone
                    // account it is "".
                    LoginPresenter.createAccount(this@PasswordInputActivity, accountType, account, currentPassword, email) {
                        BDLog.i("Account", it.code)
                        // "00000" is treated as success; any other code shows the server's
                        // message.
                        if (it.code == "00000") {
                            closeWebViewSafely()
                            LoginPresenter.initGuestAvatar(this@PasswordInputActivity)
                            RightTips.success("Account created successfully! =🎉=")
                            // A new account has no profile yet, so personal info is flagged
                            // incomplete before the user list is reloaded.
                            UserRepository.isPersonalInfoCompleted = false
                            AppController.getUserListFromServer()
                        } else {
                            RightTips.error(it.message)
                        }
                    }
                }
                "login" -> {
                    val currentPassword = binding.mPasswordEt.text.toString()
                    // Both extras are passed, and the one not used is "".
                    LoginPresenter.loginByPhoneOrEmail(this, email, phone, currentPassword)
                }
            }
        }
    }

    /** Closes this page once the account exists, unless it is already closing. */
    private fun closeWebViewSafely() {
        if (!isFinishing) finish()
    }

    companion object {

        private const val defaultCode = Activity.RESULT_CANCELED
    }
}
