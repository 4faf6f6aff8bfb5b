/*
 * Shows a green success hint, waits briefly, runs the optional success callback, then hides the
 * keyboard and the dialog container.
 */
package com.mobile.shannon.pax.floatball

import android.content.Context
import androidx.core.content.ContextCompat
import com.mobile.shannon.pax.R
import kotlinx.coroutines.delay
import viewutil.ViewUtils

/**
 * 显示验证成功，稍后回调并隐藏验证区域
 */
suspend fun floatBallCoroutine(view: FloatChooseDocView, onVerifySuccess: (() -> Unit)?, context: Context) {

    with(view) {
        hintTv.apply {
            setTextColor(ContextCompat.getColor(context, R.color.green_right))
            text = context.getString(R.string.verify_success)
        }
        // The 300 ms pause keeps the success text visible before the container is hidden.
        delay(300L)

        onVerifySuccess?.invoke()

        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(dialogContainer)
        ViewUtils.setGone(dialogContainer, true)
    }
}
