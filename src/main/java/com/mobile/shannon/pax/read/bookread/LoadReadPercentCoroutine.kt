/*
 * Fetches the setting "<id>_read_percent", using the current book's id when result is blank, and
 * delivers it as an Int, or -1.
 */
package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.controllers.UserRepository

suspend fun loadReadPercent(result: String?, callback: (Any?) -> Unit) {
    val callback1 = UserRepository
    val p = if (result != null && !result.isBlank()) result else BookReadEventReceiver.currentBook.id()
    callback1.fetchSettingByKey("${p}_read_percent", CallbackAdapter(0, callback))
}
