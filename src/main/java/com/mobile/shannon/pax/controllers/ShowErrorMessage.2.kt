/*
 * Shows a message dialog on the current activity for a failed call, using the exception message
 * and labelling it with the source when that is non-blank, else with the api.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.base.service.ErrorResult
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.util.dialog.DialogHelper

/**
 * 通用的异常弹窗处理
 */
class ShowErrorMessage(private val err: ErrorResult) {
    suspend operator fun invoke() {
        DialogHelper.showMessageDialog(
            PaxBaseActivity.currentActivity,
            err.exception.message.toString(),
            api = err.exception.source?.takeIf { !it.isNullOrBlank() } ?: err.exception.api.toString()
        )
    }
}
