/*
 * Handles taps in a share bottom sheet. Each tap first launches a share report carrying share and
 * id as discover_type and discover_id. It then either copies shareMore to the clipboard or offers
 * it as plain text through the system chooser, and dismisses the sheet. The sheet arrives as a
 * Ref.ObjectRef whose nullable element is read only at click time, so it may be assigned after the
 * listener is built.
 */
package com.mobile.shannon.pax.share

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.common.ShareRequest
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The two public constructors take the same parameters and differ only in whether shareMore or
 * dialog comes fourth; that order alone picks mode 0 or 1, so swapping the arguments changes the
 * behavior.
 */
class ShareDialogClickListener private constructor(
    private val mode: Int,
    private val share: String,
    private val id: String,
    private val activity: Activity,
    private val shareMore: String,
    private val dialog: Ref.ObjectRef<BottomSheetDialog?>
) : View.OnClickListener {

    // Copies the link
    constructor(
        share: String,
        id: String,
        activity: Activity,
        shareMore: String,
        dialog: Ref.ObjectRef<BottomSheetDialog?>
    ) : this(0, share, id, activity, shareMore, dialog)

    // Shares the text through the system chooser
    constructor(
        share: String,
        id: String,
        activity: Activity,
        dialog: Ref.ObjectRef<BottomSheetDialog?>,
        shareMore: String
    ) : this(1, share, id, activity, shareMore, dialog)

    override fun onClick(v: View?) {
        // Failures of the share report are ignored
        try {
            // Launched in GlobalScope, so the report runs apart from the dialog's and activity's
            // lifecycle.
            GlobalScope.launch(
                block = ShareRequest(
                    mapOf(
                        "discover_type" to share,
                        "discover_id" to id
                    ),
                    null
                )
            )
        } catch (e: Throwable) {
        }
        when (mode) {
            0 -> {
                AppFunctions.copyToClipboard(activity, shareMore)
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_READ_COPY_URL_CLICK)
                // A null element throws UninitializedPropertyAccessException here, after the copy
                // and the analytics report have already run.
                val mDialog = dialog.element
                    ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                mDialog.dismiss()
            }
            else -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, shareMore)
                // y_2.e() returns the PaxApplication instance
                activity.startActivity(
                    Intent.createChooser(intent, com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.share_to))
                )
                // Here the chooser starts before this check and the analytics event follows the
                // dismiss, so a null sheet throws after the chooser opens but before
                // SHARE_READ_MORE_CLICK is reported.
                val mDialog = dialog.element
                    ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                mDialog.dismiss()
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_READ_MORE_CLICK)
            }
        }
    }

}
