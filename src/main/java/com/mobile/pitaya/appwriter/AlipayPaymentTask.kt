/*
 * Starts an Alipay payment for the order string, using the current base activity when no activity
 * is given, and routes the result map to the callbacks.
 */
package com.mobile.pitaya.appwriter

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.mobile.shannon.pax.PaxBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runAlipayPayment(activity: Activity?, orderInfo: String, onSuccess: (() -> Unit)?, onCancel: (() -> Unit)?, onFail: (() -> Unit)?) {
    val payTask = PayTask(activity ?: PaxBaseActivity.currentActivity)
    val result = payTask.payV2(orderInfo, true)
    // Callbacks always run on the main thread, whichever dispatcher called this.
    withContext(Dispatchers.Main) {
        handleAlipayResult(result, onSuccess, onCancel, onFail)
    }
}
