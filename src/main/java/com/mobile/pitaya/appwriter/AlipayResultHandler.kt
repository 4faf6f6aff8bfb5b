/*
 * Maps resultStatus to one callback: "9000" to success, "6001" to cancel, and any other value,
 * including a missing key, to fail; null callbacks are skipped.
 */
package com.mobile.pitaya.appwriter

internal fun handleAlipayResult(result: Map<String, String>, onSuccess: (() -> Unit)?, onCancel: (() -> Unit)?, onFail: (() -> Unit)?) {
    when (result["resultStatus"]) {
        "9000" -> onSuccess?.invoke()
        "6001" -> onCancel?.invoke()
        else -> onFail?.invoke()
    }
}
