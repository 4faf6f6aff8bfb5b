/*
 * Routes a file opened from outside the app by its extension. The URI is first resolved to a path,
 * and a blank path shows an error toast and stops. A PDF is opened straight away and the activity
 * finishes. Word, Markdown and text files get a choice dialog, where FileOpenAction handles the
 * selection and a TransitExitAction handles leaving. Any other extension matches no branch, so
 * nothing further happens.
 */
package com.mobile.shannon.pax

import android.net.Uri
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.pdf.LocalPDFActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.Locale

suspend fun CoroutineScope.resolveExternalFile(activity: TransitActivity, uri: Uri) {
    // The async call is awaited at once, so this line only waits for the path. If the lookup
    // returns null, the !! throws, so only a non-null path reaches the blank check.
    val fileContent = this.async { loadUriContent(activity, uri) }.await()!!
    if (fileContent.isBlank()) {
        PrefUtils.showToast(activity.getString(R.string.external_file_error_hint))
        return
    }
    else {
        val ext = try {
            val pos = fileContent.lastIndexOf(".")
            // The extension runs from the last dot to the end, so "/x/Report.DOCX" gives ".docx".
            // Lowercasing with Locale.ROOT keeps the result independent of the device locale. A
            // path with no dot gives "", which matches no branch.
            if (pos < 0) "" else fileContent.substring(pos, fileContent.length).lowercase(Locale.ROOT)
        } catch (e: Throwable) {
            ""
        }
        when (ext) {
            ".doc", ".docx" -> {
                DiscoverTypeDialogHelper.showSimpleTypeDialog(
                    activity,
                    null,
                    arrayListOf(
                        activity.getString(R.string.add_writing_and_check)
                    ),
                    null,
                    TransitExitAction(activity, 0),
                    FileOpenAction(activity, fileContent, 0)
                )
            }
            ".pdf" -> {
                // The PDF path opens its own screen, so this activity finishes and returns without
                // showing any dialog.
                app.navigation.AppNavigator.openPDF(activity, fileContent, null, true, null)
                activity.finish()
                return
            }
            ".md", ".txt" -> {
                // The two labels here map to FileOpenAction indexes 0 (writing) and 1 (collection)
                // in that order, so reordering them changes which import each choice starts.
                DiscoverTypeDialogHelper.showSimpleTypeDialog(
                    activity,
                    null,
                    arrayListOf(
                        activity.getString(R.string.add_writing_and_check),
                        activity.getString(R.string.add_collection_and_check)
                    ),
                    null,
                    TransitExitAction(activity, 1),
                    FileOpenAction(activity, fileContent, 1)
                )
            }
        }
    }
}
