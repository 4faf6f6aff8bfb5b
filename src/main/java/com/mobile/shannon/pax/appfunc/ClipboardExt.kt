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

/** Copies [text] and toasts [success]. */
fun androidx.fragment.app.Fragment.copyToClipboard(text: String, success: String) {
    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? android.content.ClipboardManager
    clipboard?.setPrimaryClip(android.content.ClipData.newPlainText("Label", text))
    com.mobile.shannon.base.utils.PrefUtils.showToast(success)
}
