/*
 * Sends the password field text to DocSyncManager.markDocRead. On success it launches
 * floatBallCoroutine in the given scope; on failure it turns the hint red and shows the failure
 * text.
 */
package com.mobile.shannon.pax.floatball

import android.content.Context
import androidx.core.content.ContextCompat
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.DocSyncManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 提交输入内容进行校验
 */
suspend fun sendInputCoroutine(scope: CoroutineScope, view: FloatChooseDocView, onVerifySuccess: (() -> Unit)?, context: Context) {

    DocSyncManager.markDocRead(
        view.passwordEt?.text.toString(),
        { scope.launch { floatBallCoroutine(view, onVerifySuccess, context) } },
        {
            view.hintTv.setTextColor(ContextCompat.getColor(context, R.color.red_wrong))
            view.hintTv.text = context.getString(R.string.verify_fail)
        }
    )
}
