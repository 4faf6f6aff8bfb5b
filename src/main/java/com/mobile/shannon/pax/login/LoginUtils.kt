/*
 * Validates e-mail and phone input, counts character classes in passwords, keeps the chosen
 * country and builds the bottom sheets for contact, password reset and code verification. On first
 * access the init block points PrefUtils at the "pax_user" store and restores the saved country,
 * which isValidPhoneNumber then reads. showVerifyDialog picks an e-mail or phone from
 * UserRepository and passes it to showVerifyCodeDialog, which runs a countdown, sends the code
 * through CollectionTask and checks it through ActionClickListener2. Each sheet builder stores the
 * dialog in a local var only after show(), and its click handlers read that var when clicked, so
 * they see the shown dialog.
 */
package com.mobile.shannon.pax.login

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.RegexUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.ActionClickListener2
import com.mobile.shannon.pax.aigc.DialogActionListener
import com.mobile.shannon.pax.collection.CollectionTask
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.resource.CountryCodeEntity
import com.mobile.shannon.pax.entity.user.CheckPasswordResult
import com.mobile.shannon.pax.entity.user.LoginResponse
import app.ui.util.AppContextHolder
import com.mobile.shannon.base.utils.PrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import androidx.core.widget.addTextChangedListener
import viewutil.setGone
import java.util.regex.Pattern

object LoginUtils {
    /** The countdown value that the login dialogs keep in a [CountDownDelegate]; [properties] names it. */
    private var mCountDownTime = 0

    /**
     * Holds a reference to mCountDownTime as its only element; getMCountDownTime passes it to the
     * delegate as the property being read.
     */
    @JvmField
    val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(::mCountDownTime)

    /** Seconds left on the countdown held by [delegate]. */
    @JvmStatic
    fun getMCountDownTime(delegate: CountDownDelegate): Int = delegate.getValue(null, properties[0])

    /**
     * Set by init from preferences; a code of 86 turns on the mainland mobile check in
     * isValidPhoneNumber.
     */
    @JvmField
    var selectedCountry: CountryCodeEntity? = null

    /**
     * prefetchCountryList starts a load only while this is still null.
     */
    @JvmField
    var countryList: List<CountryCodeEntity>? = null

    private val EMAIL_REGEX = "^\\w+((-\\w+)|(\\.\\w+))*\\@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$"

    /**
     * Compiled once, so every isValidEmail call reuses the same pattern.
     */
    private val EMAIL_PATTERN = Pattern.compile(EMAIL_REGEX)

    init {
        val gson = Gson()
        // Switch the shared preferences store to the user file if another one is active
        if (PrefUtils.currentName != "pax_user") {
            PrefUtils.sharedPreferences =
                AppContextHolder.sApplication.getSharedPreferences("pax_user", Context.MODE_PRIVATE)
            // The editor is taken from the new store so later writes go to the same file the reads
            // come from.
            PrefUtils.editor = PrefUtils.sharedPreferences.edit()
            PrefUtils.currentName = "pax_user"
        }
        // When nothing usable is stored, fromJson yields null and the mainland China entry with
        // code 86 becomes the default.
        selectedCountry = gson.fromJson(
            PrefUtils.sharedPreferences.getString("USER_CURRENT_CHOOSE_COUNTRY_ENTITY", ""),
            CountryCodeEntity::class.java
        ) ?: run {
            PaxApplication.instance
            CountryCodeEntity("China", "中国大陆", "CN", 86)
        }
    }

    @JvmStatic
    fun isValidEmail(email: String?): Boolean {
        return if (email.isNullOrBlank()) {
            false
        } else {
            EMAIL_PATTERN.matcher(email).matches()
        }
    }

    /** [checkPasswordStrength] under the name the password field watcher uses. */
    fun checkPassword(str: String?): CheckPasswordResult = checkPasswordStrength(str)

    /**
     * Each character lands in exactly one bucket: only ASCII letters count as upper or lower,
     * Character.isDigit accepts any Unicode digit, and spaces or other letters go to other. For
     * example "Ab1!" gives (1, 1, 1, 1). Blank input gives all zeros, so "   " is not counted as
     * three others.
     */
    fun checkPasswordStrength(str: String?): CheckPasswordResult {
        if (!str.isNullOrBlank()) {
            var upperCount = 0
            var lowerCount = 0
            var numberCount = 0
            var otherCount = 0

            str.forEach {
                when {
                    it in 'A'..'Z' -> upperCount++
                    it in 'a'..'z' -> lowerCount++
                    Character.isDigit(it) -> numberCount++
                    else -> otherCount++
                }
            }

            return CheckPasswordResult(upperCount, lowerCount, numberCount, otherCount)
        }

        return CheckPasswordResult(0, 0, 0, 0)
    }

    @JvmStatic
    fun isValidPhoneNumber(phone: String?): Boolean {
        if (phone.isNullOrBlank()) {
            return false
        }

        // Only mainland numbers are checked, either because the selected country has code 86 or
        // because the input carries the +86 prefix.
        if (selectedCountry?.code == 86 || phone.startsWith("+86")) {
            var phoneNumber = phone
            if (phoneNumber.startsWith("+86")) {
                // replace drops every "+86", so "+8613800000000" becomes "13800000000" before the
                // regex check.
                phoneNumber = phoneNumber.replace("+86", "")
            }

            return RegexUtils.isMobileSimple(phoneNumber)
        }

        // Numbers for any other country pass without a check.
        return true
    }

    @JvmStatic
    fun handleLoginSuccess(context: Context, loginResponse: LoginResponse?) {
        // Nothing happens unless both token and refreshToken are present and non-blank.
        if (loginResponse != null && !loginResponse.token.isNullOrBlank() && !loginResponse.refreshToken.isNullOrBlank()) {
            PaxApplication.instance
            AppFlags.saveInternationalLoginType("login")

            PaxApplication.instance.checkUpdate(context)

            // A host activity is closed so the user leaves the login screen; a non-activity
            // context stays as it is.
            if (context is Activity) {
                context.finish()
            }
        }
    }

    @JvmStatic
    fun prefetchCountryList() {
        if (countryList == null) {
            // The load runs on the IO dispatcher in GlobalScope, so it is not tied to any screen's
            // lifecycle.
            GlobalScope.launch(Dispatchers.IO) {
                CountryCodeLoader().loadCountryCodes()
            }
        }
    }

    fun showContactDialog(context: Context) {
        var contactDialog: BottomSheetDialog? = null

        // infoList and drawableList are parallel: row i shows string i with drawable i, so add to
        // both in the same order.
        val infoList = ArrayList<String>()
        PaxApplication.instance
        infoList.add(context.getString(R.string.company_wechat_subscription))
        infoList.add(context.getString(R.string.company_email))
        infoList.add(context.getString(R.string.go_to_comment))
        infoList.add(context.getString(R.string.official_website))

        val drawableList = ArrayList<Int>()
        PaxApplication.instance
        drawableList.add(R.drawable.ic_wechat_stroke)
        drawableList.add(R.drawable.ic_email)
        drawableList.add(R.drawable.ic_app_store)
        drawableList.add(R.drawable.ic_global_blue)

        // Any row click just dismisses the sheet; contactDialog is read at click time, after it
        // has been assigned.
        contactDialog = DiscoverTypeDialogHelper.showListDialog(context, infoList, drawableList, null, null, null, onItemClick = { _, _ ->
            contactDialog?.dismiss()
        })
    }

    fun showResetPasswordDialog(context: Context, target: (() -> Any?)?) {
        var resetPasswordDialog: BottomSheetDialog? = null

        val view = View.inflate(context, R.layout.dialog_reset_password, null)
        val closeBtn = view.findViewById<View>(R.id.mCloseBtn)
        val hintIv0 = view.findViewById<ImageView>(R.id.mHintIv0)
        val hintTv0 = view.findViewById<TextView>(R.id.mHintTv0)
        val hintIv1 = view.findViewById<ImageView>(R.id.mHintIv1)
        val hintTv1 = view.findViewById<TextView>(R.id.mHintTv1)
        val passwordEt = view.findViewById<EditText>(R.id.mPasswordEt)
        val continueBtn = view.findViewById<Button>(R.id.mContinueBtn)

        closeBtn.setOnClickListener {
            resetPasswordDialog?.dismiss()
        }
        // Each edit re-checks the whole text: hint 0 tracks an ASCII letter and hint 1 a digit,
        // and continue is enabled only with both. For example "abc" selects hint 0 only and keeps
        // the button off, while "abc1" enables it.
        passwordEt.addTextChangedListener(afterTextChanged = { text ->
            val password = text?.toString().orEmpty()
            val hasLetter = password.any { it in 'A'..'Z' || it in 'a'..'z' }
            val hasDigit = password.any { Character.isDigit(it) }
            hintIv0.isSelected = hasLetter
            hintTv0.isSelected = hasLetter
            hintIv1.isSelected = hasDigit
            hintTv1.isSelected = hasDigit
            continueBtn.isEnabled = hasLetter && hasDigit
        })
        continueBtn.setOnClickListener {
            // A guard for a blank field, even though the watcher already keeps the button disabled
            // without a letter and a digit.
            if (passwordEt.text.isNullOrBlank()) {
                return@setOnClickListener
            }
            // The Ref is filled at click time, so it carries the dialog assigned after show().
            DialogActionListener(context, passwordEt, target, Ref.ObjectRef<BottomSheetDialog?>().apply { element = resetPasswordDialog }, 6).onClick(it)
        }

        val dialog = BottomSheetDialog(context).apply {
            setContentView(view)
            // Tapping outside does not close this sheet, unlike the two verification sheets.
            setCanceledOnTouchOutside(false)
            window?.run {
                // Clears the material sheet container's background so only the inflated layout's
                // own drawing shows.
                findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
            }
            BottomSheetHelper.expandSheet(this, true)
        }
        dialog.show()
        resetPasswordDialog = dialog
    }

    @JvmStatic
    fun showVerifyDialog(context: Context, closeSuccessCallback: ((loginResponse: Any?) -> Unit)?) {
        // For both e-mail and phone, registerInfo wins over currentUser, and each value falls back
        // to empty separately.
        val email = if (!UserRepository.registerInfo?.email.isNullOrBlank()) UserRepository.registerInfo?.email.orEmpty() else if (!UserRepository.currentUser?.email.isNullOrBlank()) UserRepository.currentUser?.email.orEmpty() else ""
        val phone = if (!UserRepository.registerInfo?.phone.isNullOrBlank()) UserRepository.registerInfo?.phone.orEmpty() else if (!UserRepository.currentUser?.phone.isNullOrBlank()) UserRepository.currentUser?.phone.orEmpty() else ""

        // No contact means no sheet; a single contact goes straight to the code sheet; two
        // contacts open a chooser.
        if (email.isBlank() && phone.isBlank()) {
            return
        } else if (email.isNotBlank() && phone.isBlank()) {
            showVerifyCodeDialog(context, email, closeSuccessCallback)
        } else if (email.isBlank() && phone.isNotBlank()) {
            showVerifyCodeDialog(context, phone, closeSuccessCallback)
        } else {
            val view = View.inflate(context, R.layout.dialog_security_verify, null)
            var verifyDialog: BottomSheetDialog? = null
            view.findViewById<View>(R.id.mCloseBtn).setOnClickListener { verifyDialog?.dismiss() }

            val emailVerifyBtn = view.findViewById<View>(R.id.mEmailVerifyBtn)
            // In this branch both values are non-blank, so both buttons stay visible.
            emailVerifyBtn.setGone(email.isBlank())
            emailVerifyBtn.setOnClickListener {
                if (email.isNotBlank()) {
                    showVerifyCodeDialog(context, email, closeSuccessCallback)
                }
                // The chooser closes after it opens the code sheet for the picked contact.
                verifyDialog?.dismiss()
            }

            val phoneVerifyBtn = view.findViewById<View>(R.id.mPhoneVerifyBtn)
            phoneVerifyBtn.setGone(phone.isBlank())
            phoneVerifyBtn.setOnClickListener {
                if (phone.isNotBlank()) {
                    showVerifyCodeDialog(context, phone, closeSuccessCallback)
                }
                verifyDialog?.dismiss()
            }

            val dialog = BottomSheetDialog(context).apply {
                setContentView(view)
                window?.run {
                    findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
                }
                BottomSheetHelper.expandSheet(this, true)
            }
            dialog.show()
            verifyDialog = dialog
        }
    }

    fun showVerifyCodeDialog(context: Context, account: String?, closeSuccessCallback: ((loginResponse: Any?) -> Unit)?) {
        // A null or blank account shows nothing.
        if (account.isNullOrBlank()) {
            return
        }

        val view = View.inflate(context, R.layout.dialog_verify_code, null)
        var verifyDialog: BottomSheetDialog? = null

        val countDownTv = view.findViewById<TextView>(R.id.mCountDownTv)
        val hintTv1 = view.findViewById<TextView>(R.id.mHintTv1)
        val hintTv2 = view.findViewById<TextView>(R.id.mHintTv2)
        val resendTv = view.findViewById<TextView>(R.id.mResendTv)
        val contactUsLayout = view.findViewById<View>(R.id.mContactUsLayout)
        val continueBtn = view.findViewById<Button>(R.id.mContinueBtn)
        val verifyCodeEt = view.findViewById<EditText>(R.id.mVerifyCodeEt)
        val contactUsTv = view.findViewById<TextView>(R.id.mContactUsTv)
        val closeBtn = view.findViewById<View>(R.id.mCloseBtn)

        closeBtn.setOnClickListener { verifyDialog?.dismiss() }

        // Any typed code enables continue and hides the wrong-code hint.
        verifyCodeEt.addTextChangedListener(afterTextChanged = { text ->
            continueBtn.isEnabled = !text.isNullOrBlank()
            hintTv2.setGone(true)
        })

        hintTv1.text = context.getString(R.string.verify_code_already_sent_to) + account
        // 倒计时
        val countDownDelegate = CountDownDelegate(countDownTv)
        // Reads and writes of this local go through countDownDelegate, which also holds
        // countDownTv.
        var mCountDownTime: Int by countDownDelegate
        val countDownTick = Ref.ObjectRef<() -> Unit>()
        // Each tick lowers the count by one and schedules the next tick on resendTv one second
        // later. Starting from 60, resend becomes enabled after about 60 seconds.
        countDownTick.element = {
            if (mCountDownTime > 0) {
                mCountDownTime -= 1
                // The lambda calls itself through the ref, because a lambda cannot refer to itself
                // while it is being defined.
                resendTv.postDelayed({ countDownTick.element() }, 1000L)
            } else {
                resendTv.isEnabled = true
            }
        }
        // 发送验证码: the countdown restarts at 60 and a code is requested for the account (mail for
        // an e-mail address, else SMS).
        val sendVerifyCode = CollectionTask(countDownTick, context, countDownDelegate, account)
        // The first code is sent as soon as the sheet is built.
        sendVerifyCode()
        // 重新获取验证码
        resendTv.setOnClickListener {
            // Resend taps are ignored while the countdown is still running.
            if (mCountDownTime > 0) {
                return@setOnClickListener
            }
            // The contact-us row appears only once the user has asked for a second code.
            contactUsLayout.setGone(false)
            sendVerifyCode()
        }

        contactUsTv.setOnClickListener { showContactDialog(context) }

        continueBtn.setOnClickListener {
            // An empty code shows hintTv2 without contacting the server.
            if (verifyCodeEt.text.isNullOrBlank()) {
                hintTv2.setGone(false)
                return@setOnClickListener
            }
            // The server checks the code: a wrong one shows hintTv2 and the sheet stays; a right one
            // hands the LoginResponse to the callback and dismisses the sheet.
            ActionClickListener2(context, account, verifyCodeEt, hintTv2, closeSuccessCallback ?: { _: Any? -> },
                Ref.ObjectRef<Any>().apply { element = verifyDialog }).onClick(it)
        }

        val dialog = BottomSheetDialog(context).apply {
            setContentView(view)
            window?.run {
                findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
            }
            BottomSheetHelper.expandSheet(this, true)
        }
        dialog.show()
        verifyDialog = dialog
    }
}
