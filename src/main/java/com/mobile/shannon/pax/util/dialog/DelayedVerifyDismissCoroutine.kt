/*
 * Waits one second, runs the success callback if one is given, then dismisses the dialog.
 */
package com.mobile.shannon.pax.util.dialog

import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.delay

suspend fun DelayedVerifyDismissCoroutine(onVerifySuccess: (() -> Unit)?, thisShow: MaterialDialog) {
    delay(1000L)
    onVerifySuccess?.invoke()
    thisShow.dismiss()
}
