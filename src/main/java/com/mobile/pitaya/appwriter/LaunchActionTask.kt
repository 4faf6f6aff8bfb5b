package com.mobile.pitaya.appwriter

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Starts a WeChat payment for the order's code url. The payment SDK is not installed here, so
 * the payment ends unpaid: the failure action runs on the main thread.
 */
class LaunchActionTask(
    private val activity: Activity?,
    private val codeUrl: String,
    private val onSuccess: (() -> Unit)?,
    private val onCancel: (() -> Unit)?,
    private val onFailure: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { onFailure?.invoke() }
    }
}
