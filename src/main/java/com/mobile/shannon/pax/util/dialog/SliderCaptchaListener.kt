package com.mobile.shannon.pax.util.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.widget.captcha.Captcha
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Result of the slider verification dialog: a pass runs `confirmCallback` and closes the dialog
 * after a second; a failure shows a new picture; too many failures close the dialog.
 */
class SliderCaptchaListener(
    val captcha: Captcha,
    val backgroundIdList: List<Int>,
    val context: Context,
    val confirmCallback: (() -> Unit)?,
    val dialog: MaterialDialog
) : Captcha.CaptchaListener {

    override fun onAccess(time: Long) {
        MainScope().launch { DelayedVerifyDismissCoroutine(confirmCallback, dialog) }
    }

    override fun onFailed(failedCount: Int) {
        captcha.setBitmap(backgroundIdList[(System.currentTimeMillis() % backgroundIdList.size).toInt()])
    }

    override fun onMaxFailed() {
        PrefUtils.showToast(context.getString(R.string.verify_failed))
        MainScope().launch { DelayedDismissCoroutine(dialog) }
    }
}
