/*
 * Waits one second on the calling coroutine, then dismisses the given dialog.
 */
package com.mobile.shannon.pax.util.dialog

import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.delay

suspend fun DelayedDismissCoroutine(thisShow: MaterialDialog) {
    delay(1000L)
    thisShow.dismiss()
}
