/*
 * Receives a short URL as the result of an earlier request, closes the loading dialog and opens
 * the URL with openPage. Both branches do the same thing, and a non-String argument throws
 * ClassCastException before the dialog closes.
 */
package com.mobile.shannon.pax.share

import android.app.Activity
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.util.dialog.DialogHelper

class ShareStringHandler(val activity: Activity, val mode: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                val shortUrl = it as String
                DialogHelper.dismissLoading()
                PaxApplication.instance.openPage(activity, shortUrl)
            }

            else -> {
                val shortUrl = it as String
                DialogHelper.dismissLoading()
                PaxApplication.instance.openPage(activity, shortUrl)

            }
        }
    }
}
