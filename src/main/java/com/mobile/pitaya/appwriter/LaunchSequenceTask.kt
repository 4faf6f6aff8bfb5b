/*
 * Runs startup work for a writer: it turns on whole-document WebView drawing, saves a launch count
 * one above AppFlags.launchTimes in the "pax_user" preference store, and refreshes folder covers.
 * It then checks the rating-dialog flag and AppFlags.launchTimes, and on the main dispatcher shows
 * the rating dialog once the flag is still true and the count is at least 8.
 */
package com.mobile.pitaya.appwriter

import android.webkit.WebView
import app.ui.util.AppContextHolder
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.ResourceController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
suspend fun launchSequenceTask(writer: MainActivityWriter) {
    WebView.enableSlowWholeDocumentDraw()
    // The new count comes from AppFlags; for example, 7 earlier launches gives 8 to save.
    val launchTimes = AppFlags.launchTimes + 1
    // Switch the shared preferences store to the user file
    if (PrefUtils.currentName != "pax_user") {
        val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
        PrefUtils.sharedPreferences = sharedPreferences
        PrefUtils.editor = PrefUtils.sharedPreferences.edit()
        PrefUtils.currentName = "pax_user"
    }
    PrefUtils.putPref(launchTimes, "LAUNCH_TIMES")
    ResourceController.refreshFolderCovers(null, null, null, null)
    if (PrefUtils.currentName != "pax_user") {
        val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
        PrefUtils.sharedPreferences = sharedPreferences
        PrefUtils.editor = PrefUtils.sharedPreferences.edit()
        PrefUtils.currentName = "pax_user"
    }
    // The flag reads as true when it was never written, and showCommentDialogTask writes false to
    // it after it shows the dialog.
    if (PrefUtils.sharedPreferences.getBoolean("COMMENT_PITAYA_DIALOG_SHOULD_SHOW", true) &&
        AppFlags.launchTimes >= 8
    ) {
        // The dialog builds and shows views, so it runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            showCommentDialogTask(writer)
        }
    }
}
