/*
 * Pauses 50 ms, puts the book's part count into the loading dialog, then dismisses the loading 200
 * ms later.
 */
package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.delay

private suspend fun BookReadBaseActivity.showPartNumDialog() {
    delay(50)
    loadingDialog?.onTextSubmitted(BookReadEventReceiver.currentBook.partNum.toString())
    delay(200)
    DialogHelper.dismissLoading()
}
