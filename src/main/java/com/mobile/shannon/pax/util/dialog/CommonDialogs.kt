/*
 * Builds and shows the app's dialogs on top of MaterialDialog: a loading spinner, a progress bar,
 * a password check, confirm, hint and input dialogs, a slider captcha, and success, membership
 * upgrade, word-mastered and privacy policy dialogs. Every show method returns at once when the
 * context is null. Once a dialog is shown, it is added to a registry keyed by the context's string
 * form, so dismissAll can close them all later. The loading and progress dialogs share one
 * loadingDialog field: showLoading does nothing while it is set, and dismissLoading and its
 * aliases close whichever dialog it holds. Many further methods are thin aliases that forward to
 * these, and CommonDialogs exposes a few of them under another object name.
 */
package com.mobile.shannon.pax.util.dialog

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import android.app.Dialog
import android.text.InputType
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.blankj.utilcode.util.SizeUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.collection.ResultMessageHandler
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.util.TimeTextUtils
import com.mobile.shannon.pax.widget.PowerfulEditText
import com.mobile.shannon.pax.widget.captcha.Captcha
import com.mobile.shannon.pax.widget.slackloadingview.SlackLoadingView
import viewutil.setGone
import viewutil.setVisible

import java.util.ArrayList

/**
 * Stateless apart from the registry and loadingDialog, so every caller shares these two fields
 * across all pages.
 */
object DialogHelper {
    /**
     * Maps context.toString() to every dialog shown for that context; entries are only removed,
     * all at once, by dismissAll, so a page's list keeps growing until then.
     */
    @JvmField
    val dialogRegistry = hashMapOf<String, ArrayList<Dialog>>()
    /**
     * Another name for the very same map instance, not a copy; changes through either name show up
     * in both.
     */
    @JvmField
    val dialogMap = dialogRegistry
    /**
     * Holds the dialog that dismissLoading closes: either the spinner from showLoading or the
     * dialog from showProgressDialog. While it is non-null, showLoading returns without showing
     * anything.
     */
    @JvmStatic
    var loadingDialog: MaterialDialog? = null

    /**
     * Two contexts share one list only if their toString() values are equal; the key is the
     * string, not the object, so the map holds no reference to the context itself.
     */
    @JvmStatic
    fun trackDialog(context: Context, dialog: Dialog) {
        // Creates the list on the first dialog for a key, so the add below always finds a list.
        if (dialogRegistry[context.toString()] == null) {
            dialogRegistry[context.toString()] = arrayListOf()
        }
        // Duplicates are not checked; tracking the same dialog twice stores it twice, and
        // dismissAll then dismisses it twice.
        dialogRegistry[context.toString()]?.add(dialog)
    }

    // Applies the reading font to the dialog's title, body and buttons via reflection; failures are ignored.
    private fun setDialogFont(dialog: MaterialDialog) {
        // The three font fields are not public on MaterialDialog, so they are set by reflection.
        // Each caller runs this before setting title, message and buttons, and showInputDialog
        // reads bodyFont back afterwards.
        try {
            val titleFont = MaterialDialog::class.java.getDeclaredField("titleFont")
            titleFont.isAccessible = true
            titleFont.set(dialog, ReadFontUtils.getTypeface(ReadFontUtils.appFontType))
            val bodyFont = MaterialDialog::class.java.getDeclaredField("bodyFont")
            bodyFont.isAccessible = true
            bodyFont.set(dialog, ReadFontUtils.getTypeface(ReadFontUtils.appFontType))
            val buttonFont = MaterialDialog::class.java.getDeclaredField("buttonFont")
            buttonFont.isAccessible = true
            buttonFont.set(dialog, ReadFontUtils.getTypeface(ReadFontUtils.appFontType))
        } catch (t: Throwable) {
        }
    }

    @JvmStatic
    fun showLoading(context: Context?) {
        // A null context shows nothing and leaves loadingDialog as it was.
        context ?: return
        // Only one loading dialog at a time; a second call while one is open (or while a progress
        // dialog is stored here) is a no-op.
        if (loadingDialog != null) {
            return
        }

        loadingDialog = MaterialDialog(context).apply {
            cancelOnTouchOutside(true)
            // Tapping outside closes the spinner, so this listener clears the field then. The
            // identity check keeps a newer dialog in the field from being cleared by an older
            // one's dismissal.
            setOnDismissListener {
                if (loadingDialog === this) {
                    loadingDialog = null
                }
            }
            val loadingView = LayoutInflater.from(context).inflate(R.layout.view_loading, null)
            loadingView.findViewById<SlackLoadingView>(R.id.mLoadingView).let {
                // The animation is only started when the view's loadingState is 0; the state is
                // set to 1 before startAnim.
                if (it.loadingState == 0) {
                    it.animators.clear()
                    it.loadingState = 1
                    it.startAnim()
                }
            }
            customView(view = loadingView)

            // Caps the window at 100 dp high and, with maxWidth below, 100 dp wide, so the spinner
            // shows as a small square instead of a full-width dialog.
            window?.attributes?.let {
                it.height = SizeUtils.dp2px(100f)
                window?.attributes = it
            }

            maxWidth(literal = SizeUtils.dp2px(100f))

            show()
        }
        // Tracking happens after show(); the non-null assertion holds because the apply block
        // above has just assigned the field.
        trackDialog(context, loadingDialog!!)
    }

    @JvmStatic
    fun dismissLoading() {
        // Does nothing when no loading or progress dialog is stored.
        loadingDialog?.let { dialog ->
            try {
                // For a progress dialog, the custom view may have no view with this id; if finding
                // or resetting it throws, the error is only logged.
                val customView = dialog.getCustomView()
                customView.findViewById<SlackLoadingView>(R.id.mLoadingView).resetLoading()
            } catch (t: Throwable) {
                Log.e("pitaya", "dismissLoading error: SlackLoadingView not successfully reset.")
            } finally {
                // The finally block dismisses and clears the field even when the reset failed, so
                // the dialog never stays on screen because of that failure.
                dialog.dismiss()
                loadingDialog = null
            }
        }
    }

    // Document password verification dialog. When `fromSettings` is true, `passwordCallback` is called directly.
    @JvmStatic
    fun showPasswordVerifyDialog(context: Context?, fromSettings: Boolean, passwordCallback: () -> Unit) {
        context ?: return

        // A caller coming from settings skips the check entirely and no dialog is shown or
        // tracked.
        if (fromSettings) {
            passwordCallback.invoke()
            return
        }

        val dialog = MaterialDialog(context).apply {
            cancelOnTouchOutside(true)
            cornerRadius(16f)

            val view = LayoutInflater.from(context).inflate(R.layout.dialog_doc_password_verify, null)
            // Focus is requested on the password field as soon as the view is built, before the
            // dialog is shown.
            val passwordEt = view.findViewById<PowerfulEditText>(R.id.mPasswordEt).apply {
                requestFocus()
            }
            val hintTv = view.findViewById<TextView>(R.id.mHintTv)

            val descTv = view.findViewById<TextView>(R.id.mDescTv)
            // Tapping the "forgot" row toggles the explanatory text between visible and gone.
            view.findViewById<View>(R.id.mForgetLayout).setOnClickListener {
                if (descTv.visibility == View.VISIBLE) {
                    descTv.visibility = View.GONE
                } else {
                    descTv.visibility = View.VISIBLE
                }
            }
            descTv.text = context.getString(R.string.set_doc_password_hint)
            // Turns the two product-name phrases inside the hint into clickable spans; a click
            // passes the tapped text to a ResultMessageHandler built with the context and 2.
            TimeTextUtils.highlightKeywords(
                descTv,
                arrayOf("火龙果桌面端", "Pitaya desktop terminal"),
                click = { ResultMessageHandler(context, 2).invoke(it) }
            )

            view.findViewById<TextView>(R.id.mConfirmBtn).setOnClickListener {
                // Three outcomes: blank input (spaces only count as blank) shows the
                // empty-password hint; an exact, case-sensitive match with
                // AppFlags.localDocPassword clears the hint, closes the dialog and runs the
                // callback; anything else shows the failure hint and keeps the dialog open for
                // another try.
                if (passwordEt.text.toString().isBlank()) {
                    hintTv.text = context.getString(R.string.password_null_hint)
                } else if (passwordEt.text.toString() == AppFlags.localDocPassword) {
                    hintTv.text = ""
                    // Dismissing before the callback means the callback can open another dialog
                    // without this one still on top.
                    dismiss()
                    passwordCallback.invoke()
                } else {
                    hintTv.text = context.getString(R.string.password_verify_not_pass_hint)
                }
            }
            view.findViewById<TextView>(R.id.mCancelBtn).setOnClickListener {
                dismiss()
            }

            customView(view = view)
            show()
        }

        trackDialog(context, dialog)
    }

    // Progress dialog.
    @JvmStatic
    fun showProgressDialog(context: Context?, maxProgress: Int, hint: String?): OnTextSubmitListener {
        // With no context, the caller still gets a listener, but it does nothing, so callers never
        // need a null check.
        context ?: return OnTextSubmitListener { }

        // Declared outside apply so the returned listener can reach the bar found inside it.
        var progressBar: ProgressBar? = null
        val dialog = MaterialDialog(context).apply {
            // Not cancelable by back or outside taps, so the only way to close it is
            // dismissLoading or dismissAll.
            cancelable(false)

            val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_horizontal_progress_bar, null)
            view.findViewById<CardView>(R.id.mRootContainer).setCardBackgroundColor(
                if (PaxDeviceHelper.isDarkTheme()) {
                    Color.parseColor("#2c2c2c")
                } else {
                    Color.WHITE
                }
            )
            view.findViewById<TextView>(R.id.mTitleTv).let {
                // A blank or null hint hides the title view entirely instead of leaving an empty
                // line.
                if (!hint.isNullOrBlank()) {
                    it.setVisible(true)
                } else {
                    it.setGone(true)
                }
                it.text = hint
                it.setTextColor(
                    if (PaxDeviceHelper.isDarkTheme()) {
                        Color.parseColor("#bfbfbf")
                    } else {
                        Color.BLACK
                    }
                )
            }
            progressBar = view.findViewById<ProgressBar>(R.id.mProgressBar).apply {
                max = maxProgress
            }

            customView(view = view)
            show()
        }
        // Storing it here means dismissLoading and its aliases close this dialog, and showLoading
        // stays a no-op until then.
        loadingDialog = dialog
        trackDialog(context, dialog)
        // The returned listener holds the bar found above and takes the progress as text; values
        // beyond `maxProgress` are clamped by `ProgressBar` to its max.
        return OnTextSubmitListener { progress ->
            progressBar?.progress = progress.toIntOrNull() ?: 0
        }
    }

    // Confirmation dialog. Click cancel button to call `onCancel`, click confirm button to call `onConfirm`.
    @JvmStatic
    fun showConfirmDialog(
        context: Context?,
        title: String?,
        message: String?,
        confirmText: String? = null,
        cancelText: String? = null,
        onCancel: (() -> Unit)? = null,
        onConfirm: (() -> Unit)? = null
    ) {
        context ?: return

        val dialog = MaterialDialog(context).apply {
            cancelOnTouchOutside(true)
            setDialogFont(this)

            title(text = title)
            message(text = message)

            // A null or blank label falls back to the default string, so passing "" or "  " gives
            // the standard "confirm" text.
            positiveButton(text = if (confirmText.isNullOrBlank()) {
                context.getString(R.string.confirm)
            } else {
                confirmText
            }) { onConfirm?.invoke() }

            negativeButton(text = if (cancelText.isNullOrBlank()) {
                context.getString(R.string.cancel)
            } else {
                cancelText
            }) { onCancel?.invoke() }

            show()
        }
        trackDialog(context, dialog)
    }

    // Confirmation dialog. Click confirm button to call `confirmCallback`.
    @JvmStatic
    fun showHintDialog(context: Context?, title: String?, text: String, confirmBtn: String? = null, confirmCallback: (() -> Unit)? = null) {
        // A hint dialog has only the positive button; closing it by an outside tap runs no
        // callback.
        context ?: return

        val dialog = MaterialDialog(context).apply {
            cancelOnTouchOutside(true)
            setDialogFont(this)

            title(text = title)
            message(text = text)

            positiveButton(text = if (confirmBtn.isNullOrBlank()) {
                context.getString(R.string.confirm)
            } else {
                confirmBtn
            }) { confirmCallback?.invoke() }

            show()
        }
        trackDialog(context, dialog)
    }

    // Input dialog.
    @JvmStatic
    fun showInputDialog(context: Context?, title: String?, inputText: String, hint: String?, callback: ((text: String) -> Unit)?) {
        context ?: return

        val dialog = MaterialDialog(context)
        // The fonts are set before title and buttons, and bodyFont is read back below so the edit
        // field matches the body text.
        setDialogFont(dialog)

        dialog.title(text = title)
        dialog.positiveButton(R.string.confirm)
        dialog.negativeButton(R.string.cancel)
        // Plain text input; the confirm button stays disabled while the input is empty.
        dialog.input(hint = hint, prefill = inputText, inputType = InputType.TYPE_CLASS_TEXT) { _, text ->
            callback?.invoke(text.toString())
        }
        // bodyFont is only non-null if setDialogFont succeeded; otherwise the field keeps its
        // default typeface.
        dialog.bodyFont?.let {
            dialog.getInputField().typeface = it
        }

        dialog.show()
        trackDialog(context, dialog)
    }

    // Slider verification dialog.
    @JvmStatic
    fun showSliderVerifyDialog(context: Context?, confirmCallback: (() -> Unit)?) {
        // The captcha picture is picked from eight backgrounds, and the same list goes to the
        // listener so it can pick again.
        context ?: return

        val backgroundIdList = arrayListOf(
            R.mipmap.ic_slider_verify_bg0,
            R.mipmap.ic_slider_verify_bg1,
            R.mipmap.ic_slider_verify_bg2,
            R.mipmap.ic_slider_verify_bg3,
            R.mipmap.ic_slider_verify_bg4,
            R.mipmap.ic_slider_verify_bg5,
            R.mipmap.ic_slider_verify_bg6,
            R.mipmap.ic_slider_verify_bg7,
        )

        val dialog = MaterialDialog(context).apply {
            cancelOnTouchOutside(true)
            cornerRadius(16f)

            val layout = LayoutInflater.from(context).inflate(R.layout.dialog_slider_verify, null)
            val captcha = layout.findViewById<Captcha>(R.id.mCaptCha)
            // After five failed slides the captcha's own failure handling takes over.
            captcha.setMaxFailedCount(5)
            // Uses the clock as a cheap random index: currentTimeMillis % 8 is always 0 to 7, e.g.
            // a time ending in …13 gives 13 % 8 = 5 and so the sixth background.
            captcha.setBitmap(backgroundIdList[(System.currentTimeMillis() % 8).toInt()])
            // Hides the captcha's built-in refresh control.
            captcha.findViewById<View>(R.id.refresh).setGone(true)
            captcha.setCaptchaStrategy(RedStrokeBubbleDrawer())
            // The listener gets the captcha, the background list, the context, the callback and
            // this dialog, so it can act on success or failure itself.
            captcha.setCaptchaListener(SliderCaptchaListener(captcha, backgroundIdList, context, confirmCallback, this))

            customView(view = layout)
            cornerRadius(16f)
            show()
        }
        trackDialog(context, dialog)
    }

    @JvmStatic
    fun showSuccessDialog(
        context: Context?,
        cancelOnTouchOutside: Boolean,
        title: String?,
        message: String?,
        confirmText: String?,
        iconRes: Int?,
        confirmCallback: (() -> Unit)?,
        cancelCallback: (() -> Unit)?
    ) {
        context ?: return

        val dialog = MaterialDialog(context).apply {
            // Unlike most dialogs here, the caller decides whether an outside tap closes it; such
            // a close runs neither callback.
            cancelOnTouchOutside(cancelOnTouchOutside)
            cornerRadius(16f)
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_pitaya_success, null)
            // A null icon keeps whatever image the layout sets.
            if (iconRes != null) {
                view.findViewById<ImageView>(R.id.mIconIv).setImageResource(iconRes)
            }
            view.findViewById<TextView>(R.id.mTitleTv).let {
                // Only a null title falls back to the default "success" text; an empty string is
                // shown as empty.
                it.text = title ?: context.getString(R.string.success)
            }
            view.findViewById<TextView>(R.id.mDescTv).let {
                // A null or blank message hides the description line.
                it.setGone(message.isNullOrBlank())
                it.text = message
            }
            view.findViewById<TextView>(R.id.mConfirmBtn).let {
                it.text = confirmText ?: context.getString(R.string.confirm)
                it.setOnClickListener {
                    // Both buttons dismiss before running their callback, so a callback may open a
                    // new dialog at once.
                    dismiss()
                    confirmCallback?.invoke()
                }
            }
            view.findViewById<View>(R.id.mCancelBtn).setOnClickListener {
                dismiss()
                cancelCallback?.invoke()
            }

            customView(view = view)
            show()
        }
        trackDialog(context, dialog)
    }

    @JvmStatic
    fun showMembershipUpgradeDialog(
        context: Context?,
        hintText: String?,
        subHint: String? = null,
        source: String,
        upgradeVipType: String? = null,
        btnText: String? = null,
        requestSource: Boolean = true,
        callback: (() -> Unit)? = null
    ) {
        context ?: return

        val dialog = MaterialDialog(context).apply {
            cancelOnTouchOutside(true)
            cornerRadius(16f)

            // A blank source is replaced by the page name of the hosting activity; it stays null
            // when the context is not a PaxBaseActivity.
            var pageName: String? = source
            if (source.isBlank()) {
                pageName = (context as? PaxBaseActivity)?.getPageName()
            }

            // Matches "aigc" in any letter case, or the character-pack term, anywhere in the
            // source; e.g. "AIGC_chat" counts.
            val isAigc = source.contains("aigc", true) || source.contains("字数包")

            val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_membership_upgrade, null)
            // Header image by precedence: the bilingual-reading source first, then aigc, then,
            // unless upgradeVipType is "vvip", the plain VIP image for free users and the vvip
            // image otherwise. With no logged-in user the vip type is null, not "free", so the
            // vvip image is used.
            dialogView.findViewById<ImageView>(R.id.mVipBg).setImageResource(
                if (source.contains("双语阅读")) {
                    R.mipmap.ic_bilingual_read_header_bg
                } else if (isAigc) {
                    R.mipmap.ic_aigc_header_bg
                } else if (upgradeVipType != "vvip") {
                    val vipInfo = UserRepository.currentUser?.vipInfo
                    if (vipInfo?.vipType == "free") {
                        R.drawable.ic_vip_bg
                    } else {
                        R.mipmap.ic_vvip_bg
                    }
                } else {
                    R.mipmap.ic_vvip_bg
                }
            )

            dialogView.findViewById<TextView>(R.id.mContentTv).let {
                it.text = if (hintText.isNullOrBlank()) {
                    PaxApplication.instance.getString(R.string.function_limit_hint)
                } else {
                    hintText
                }
            }
            dialogView.findViewById<TextView>(R.id.mDescTv).let {
                it.setGone(subHint.isNullOrBlank())
                it.text = subHint
            }
            // Button colour, background and label follow the same cases as the header. For
            // example, source "aigc_chat" gives white text on the aigc gradient labelled "buy
            // package", while a free user with a non-aigc source gets white text on the
            // login-button style.
            dialogView.findViewById<TextView>(R.id.mCheckBtnTv).let {
                it.setTextColor(
                    if (isAigc) {
                        Color.WHITE
                    } else if (upgradeVipType != "vvip") {
                        val vipInfo = UserRepository.currentUser?.vipInfo
                        if (vipInfo?.vipType == "free") {
                            Color.WHITE
                        } else {
                            ContextCompat.getColor(context, R.color.pitaya_gold)
                        }
                    } else {
                        ContextCompat.getColor(context, R.color.pitaya_gold)
                    }
                )
                it.background = if (isAigc) {
                    ContextCompat.getDrawable(context, R.drawable.shape_gradient_aigc_btn)
                } else if (upgradeVipType != "vvip") {
                    val vipInfo = UserRepository.currentUser?.vipInfo
                    if (vipInfo?.vipType == "free") {
                        ContextCompat.getDrawable(context, R.drawable.selector_login_btn)
                    } else {
                        ContextCompat.getDrawable(context, R.drawable.selector_black_with_gold_stroke_btn)
                    }
                } else {
                    ContextCompat.getDrawable(context, R.drawable.selector_black_with_gold_stroke_btn)
                }
                // A caller-given label always wins; only a null or blank one falls back by type.
                it.text = if (btnText.isNullOrBlank()) {
                    if (isAigc) {
                        context.getString(R.string.buy_aigc_package)
                    } else {
                        context.getString(R.string.upgrade_membership)
                    }
                } else {
                    btnText
                }
            }
            // The confirm click is handled by a separate listener that gets the request flag,
            // context, resolved page name, target vip type, this dialog and the callback.
            dialogView.findViewById<View>(R.id.mCheckBtn).setOnClickListener(
                ConfirmClickListener(requestSource, context, pageName, upgradeVipType, this, callback)
            )
            // The close button only dismisses; the callback is not run.
            dialogView.findViewById<ImageView>(R.id.mCloseBtn).setOnClickListener {
                dismiss()
            }

            customView(view = dialogView)
            show()
        }
        trackDialog(context, dialog)
    }

    @JvmStatic
    fun showMasterDialog(context: Context?, isMaster: Boolean, callback: (() -> Unit)?) {
        context ?: return

        val dialog = MaterialDialog(context).apply {
            cancelOnTouchOutside(true)
            cornerRadius(16f)

            val view = LayoutInflater.from(context).inflate(R.layout.dialog_word_mastered_hint, null)
            // Confirm dismisses and then runs the callback; cancel only dismisses.
            view.findViewById<View>(R.id.mConfirmBtn).setOnClickListener {
                dismiss()
                callback?.invoke()
            }
            view.findViewById<View>(R.id.mCancelBtn).setOnClickListener {
                dismiss()
            }
            // LanguageUtils.pick selects one of the two given texts, so both title and description
            // need a Chinese and an English form.
            view.findViewById<TextView>(R.id.mTitleTv).text = if (isMaster) {
                com.mobile.shannon.pax.util.LanguageUtils.pick("标为已掌握", "Mark as mastered")
            } else {
                com.mobile.shannon.pax.util.LanguageUtils.pick("标为未掌握", "Mark as not mastered")
            }
            view.findViewById<TextView>(R.id.mDescTv).text = if (isMaster) {
                com.mobile.shannon.pax.util.LanguageUtils.pick("该单词将不会出现在复习任务中", "This word will not appear in future learning")
            } else {
                com.mobile.shannon.pax.util.LanguageUtils.pick("该单词将会出现在复习任务中", "This word will appear in future learning")
            }
            view.findViewById<CheckBox>(R.id.mCheckBox).let {
                // The box shows the opposite of the stored flag: checked means the hint should not
                // appear again, and each toggle stores the inverse of the new state.
                it.isChecked = !AppFlags.isShowWordMasteredHint
                it.setOnCheckedChangeListener { buttonView, isChecked ->
                    AppFlags.setShowWordMasteredHint(!isChecked)
                }
            }

            customView(view = view)
            cornerRadius(16f)
            show()
        }
        trackDialog(context, dialog)
    }

    /**
     * The loading helpers below are aliases. The names that mention an activity behave like
     * showLoading, as the dialog is tracked by context in all cases.
     */
    @JvmStatic
    fun showLoadingDialog(context: Context?) = showLoading(context)

    @JvmStatic
    fun showLoadingAndBoundToActivity(context: Context?) = showLoading(context)

    /**
     * The argument is accepted for callers that pass one but is not used.
     */
    @JvmStatic
    @JvmOverloads
    fun hideLoading(context: Any? = null) = dismissLoading()

    @JvmStatic
    fun dismissLoadingDialog() = dismissLoading()

    @JvmStatic
    fun cancelLoading() = dismissLoading()

    @JvmStatic
    fun dismiss() = dismissLoading()

    /**
     * Other names for adding a dialog to the registry under its context.
     */
    @JvmStatic
    fun registerDialog(context: Context, dialog: Dialog) = trackDialog(context, dialog)

    @JvmStatic
    fun bindToActivity(context: Context, dialog: Dialog) = trackDialog(context, dialog)

    /**
     * Despite the name, a new progress dialog is shown on every call; nothing existing is reused.
     */
    @JvmStatic
    fun getOrCreateProgressDialog(context: Context?, maxProgress: Int, hint: String?) = showProgressDialog(context, maxProgress, hint)

    // Closes every tracked dialog of every page.
    @JvmStatic
    fun dismissAll() {
        // The loading dialog is closed first and its field cleared, so showLoading works again
        // after this call.
        dismissLoading()
        dialogRegistry.values.forEach { dialogs -> dialogs.forEach { it.dismiss() } }
        // Clearing afterwards drops all lists, so a later dismissAll does not dismiss these
        // dialogs a second time.
        dialogRegistry.clear()
    }

    // Message dialog with one confirm button; `api` names the request an error message came from.
    @JvmStatic
    fun showMessageDialog(
        context: Context?,
        title: String?,
        message: String? = null,
        confirmText: String? = null,
        onConfirm: (() -> Unit)? = null,
        api: String? = null
    ) {
        context ?: return
        // The api name is put under the message. For example, message "Failed" and api "abc" give
        // "Failed\nabc"; with a null message the result is "\nabc" trimmed to "abc"; a blank api
        // shows the message alone.
        val text = if (api.isNullOrBlank()) message.orEmpty() else "${message.orEmpty()}\n$api".trim()
        showHintDialog(context, title, text, confirmText, onConfirm)
    }

    @JvmStatic
    fun showTipDialog(context: Context?, title: String?, text: String, confirmBtn: String? = null, confirmCallback: (() -> Unit)? = null) =
        showHintDialog(context, title, text, confirmBtn, confirmCallback)

    @JvmStatic
    fun showAlertDialog(context: Context?, title: String?, text: String, confirmBtn: String? = null, confirmCallback: (() -> Unit)? = null) =
        showHintDialog(context, title, text, confirmBtn, confirmCallback)

    @JvmStatic
    fun showMessageMaybeTitleAndCancelable(context: Context?, title: String?, text: String, confirmText: String? = null, onConfirm: (() -> Unit)? = null) =
        showHintDialog(context, title, text, confirmText, onConfirm)

    @JvmStatic
    fun showLockDialog(context: Context?, fromSettings: Boolean, passwordCallback: () -> Unit) =
        showPasswordVerifyDialog(context, fromSettings, passwordCallback)

    @JvmStatic
    fun showUnlockDialog(context: Context?, fromSettings: Boolean, passwordCallback: () -> Unit) =
        showPasswordVerifyDialog(context, fromSettings, passwordCallback)

    @JvmStatic
    fun showEditTextDialog(context: Context?, title: String?, inputText: String, hint: String?, callback: ((text: String) -> Unit)?) =
        showInputDialog(context, title, inputText, hint, callback)

    /**
     * A blank source falls back to vipFunction, so source "" with vipFunction "aigc" is handled as
     * an aigc dialog.
     */
    @JvmStatic
    fun showMembershipDialog(context: Context?, hintText: String?, source: String = "", vipFunction: String = "") =
        showMembershipUpgradeDialog(context, hintText, source = source.ifBlank { vipFunction })

    @JvmStatic
    fun showMemberDialog(context: Context?, hintText: String?, source: String = "", vipFunction: String = "") =
        showMembershipDialog(context, hintText, source, vipFunction)

    @JvmStatic
    fun showVipHintDialog(context: Context?, hintText: String?, source: String = "", vipFunction: String = "") =
        showMembershipDialog(context, hintText, source, vipFunction)

    /**
     * Passes no vipFunction, so a blank source here ends with a blank source and the page-name
     * fallback.
     */
    @JvmStatic
    fun showInfoDialog(context: Context?, hintText: String?, source: String = "") = showVipHintDialog(context, hintText, source)

    // Privacy policy dialog of the first start: agreeing saves the choice and calls `onAgree`,
    // declining calls `onDisagree`. It can only be closed through its buttons.
    @JvmStatic
    fun showPitayaPolicyDialog(context: Context?, onAgree: () -> Unit, onDisagree: () -> Unit) {
        context ?: return
        // The two names link the addresses that the login screen's own links open.
        val text = context.getString(R.string.pitaya_policy_dialog_content, com.mobile.shannon.pax.ServerUrls.licenseAgreementUrls, com.mobile.shannon.pax.ServerUrls.privacyPolicyUrls)
        val dialog = MaterialDialog(context).apply {
            cancelable(false)
            cancelOnTouchOutside(false)
            setDialogFont(this)
            title(R.string.pitaya_policy_dialog_title)
            message(text = text) {
                // The message is rendered as HTML, so the two addresses put into the string
                // resource can show as links.
                html()
                lineSpacing(1.2f)
            }
            // The choice is stored both in AppFlags and through PrefUtils before onAgree runs, so
            // code started by onAgree already sees it.
            positiveButton(R.string.agree) {
                AppFlags.pitayaPolicyAgreed = true
                PrefUtils.putPrefCommit(true, "PITAYA_POLICY_AGREE")
                onAgree.invoke()
            }
            negativeButton(R.string.disagree) { onDisagree.invoke() }
            show()
        }
        trackDialog(context, dialog)
    }

    /** [showMembershipUpgradeDialog] in the short form of the cover lists; [callback] is passed on. */
    @JvmStatic
    fun showDialog(context: Context?, hintText: String?, subHint: String?, source: String, upgradeVipType: String?, btnText: String?, callback: (() -> Unit)?) =
        showMembershipUpgradeDialog(context, hintText, subHint, source, upgradeVipType, btnText, true, callback)

    /** [showInputDialog] handing the text to a collection menu handler. */
    @JvmStatic
    fun showInputDialog(context: Context?, title: String?, inputText: String, hint: String?, callback: com.mobile.shannon.pax.collection.CollectionDocActionHandler) =
        showInputDialog(context, title, inputText, hint, { text: String -> callback(text); Unit } as ((String) -> Unit)?)

    /**
     * Forwards to the overload above, which hands the entered text to the collection handler.
     */
    @JvmStatic
    fun showEditTextDialog(context: Context?, title: String?, inputText: String, hint: String?, callback: com.mobile.shannon.pax.collection.CollectionDocActionHandler) =
        showInputDialog(context, title, inputText, hint, callback)

    // Confirmation dialog in the callers' form: [ch1] labels the confirm button, [action] runs on confirm.
    @JvmStatic
    fun showConfirmDialog(context: Context?, title: String?, content: String?, ch1: String?, action: (() -> Unit)?) =
        showConfirmDialog(context, title, content, ch1, null, null, action)

    /** Form whose confirm runs argsProvider; actionSupplier runs when the dialog is cancelled. */
    fun showConfirmDialog(context: Context?, title: String?, message: String?, yesText: String?, actionSupplier: (() -> Any?)?, argsProvider: (() -> Any?)?) =
        showConfirmDialog(context, title, message, yesText, null, { actionSupplier?.invoke(); Unit }, { argsProvider?.invoke(); Unit })
}

/** The same dialogs under the name some callers use. */
object CommonDialogs {
    /**
     * The same map instance as DialogHelper.dialogRegistry, so dialogs tracked through either
     * object are visible here.
     */
    @JvmField
    val dialogMap = DialogHelper.dialogRegistry

    /**
     * Closes the shared loading or progress dialog, exactly as DialogHelper does.
     */
    @JvmStatic
    fun dismissLoading() = DialogHelper.dismissLoading()

    /**
     * Pure forwarding: all arguments, including the outside-tap flag, reach DialogHelper
     * unchanged.
     */
    @JvmStatic
    fun showSuccessDialog(
        context: Context?,
        cancelOnTouchOutside: Boolean,
        title: String?,
        message: String?,
        confirmText: String?,
        iconRes: Int?,
        confirmCallback: (() -> Unit)?,
        cancelCallback: (() -> Unit)?
    ) = DialogHelper.showSuccessDialog(context, cancelOnTouchOutside, title, message, confirmText, iconRes, confirmCallback, cancelCallback)

    /** Runs [action] after the document password check; [skipCheck] runs it at once. */
    @JvmStatic
    fun runAfterCheck(context: Context?, skipCheck: Boolean, action: () -> Any?) =
        DialogHelper.showPasswordVerifyDialog(context, skipCheck) { action() }
}
