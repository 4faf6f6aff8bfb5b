/*
 * Suspends 100 milliseconds without blocking, then hides the loading indicator.
 */
package com.mobile.shannon.pax.collection

import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.delay

suspend fun delayDismissCoroutine() {
    delay(100)
    DialogHelper.dismissLoading()
}
