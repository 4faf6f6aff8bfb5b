package com.mobile.shannon.pax.appfunc

import android.content.Context

/* Context forms of AppFunctions.copyToClipboard. */

fun Context.copyText(text: String?) {
    AppFunctions.copyToClipboard(this, text.toString())
}

fun Context.copyUrl(url: String) {
    AppFunctions.copyToClipboard(this, url)
}

fun Context.copyToClipboard(text: String) {
    AppFunctions.copyToClipboard(this, text)
}
