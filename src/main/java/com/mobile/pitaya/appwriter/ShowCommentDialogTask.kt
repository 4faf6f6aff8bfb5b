/*
 * Builds a non-cancelable rating dialog on the writer from the dialog_comment_pitaya layout, wires
 * its three buttons, shows it and tracks it through DialogHelper. It then writes false to the
 * "pax_user" flag that launchSequenceTask checks. The app-store and complain buttons share one
 * listener type, told apart by 0 and 1, and the later button gets a dismiss listener.
 */
package com.mobile.pitaya.appwriter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.ui.util.AppContextHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.util.dialog.DismissClickListener
import com.mobile.shannon.pax.util.dialog.RateOrFeedbackClickListener
suspend fun showCommentDialogTask(writer: MainActivityWriter) {
    val dialog = MaterialDialog(writer)
    // Not cancelable; the rating prompt is meant to be answered through its own buttons.
    dialog.cancelable(false)
    dialog.cancelOnTouchOutside(false)
    // The view is inflated with a null parent because customView attaches it to the dialog.
    val view: View = LayoutInflater.from(writer).inflate(R.layout.dialog_comment_pitaya, null)
    view.findViewById<TextView>(R.id.mGoAppStoreBtn)
        .setOnClickListener(RateOrFeedbackClickListener(writer, dialog, 0))
    view.findViewById<TextView>(R.id.mComplainBtn)
        .setOnClickListener(RateOrFeedbackClickListener(writer, dialog, 1))
    view.findViewById<TextView>(R.id.mLaterBtn)
        .setOnClickListener(DismissClickListener(dialog, 7))
    dialog.customView(view = view)
    dialog.show()
    DialogHelper.trackDialog(writer, dialog)

    // Switch the shared preferences store to the user file
    if (PrefUtils.currentName != "pax_user") {
        val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
        PrefUtils.sharedPreferences = sharedPreferences
        PrefUtils.editor = PrefUtils.sharedPreferences.edit()
        PrefUtils.currentName = "pax_user"
    }
    // This is written after show(), so the flag that launchSequenceTask checks turns false once
    // the dialog has appeared.
    PrefUtils.putPref(false, "COMMENT_PITAYA_DIALOG_SHOULD_SHOW")
}
