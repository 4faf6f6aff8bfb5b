/*
 * Runs one entry of a doc's bottom-sheet menu, with one handler instance per entry and the entry
 * chosen by mode. Some entries act at once by launching a coroutine or opening another dialog.
 * Rename and delete first open a dialog whose callback is a new handler that shares the same
 * activity, doc and dialogRef: CollectionDocActionHandler in mode 1 for rename, and this class in
 * mode 6 for a confirmed delete. Most entries report WORK_MENU_CLICK with a tag that names the
 * action. The top-level function of the same name lets callers that hold the sheet in an untyped
 * ref build a handler.
 */
package com.mobile.shannon.pax.collection

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.share.ShareUtils
import com.mobile.shannon.pax.mywork.DocDialogCoroutine
import com.mobile.shannon.pax.mywork.DocsBizTagCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Modes map as 0 to RemoveDocsCoroutine, 1 to the duplicate tag, 2 to move, 3 to rename, 4 to the
 * delete prompt and 5 to share. Any other value, including the 6 passed by the delete prompt, runs
 * DocsBizTagCoroutine and reports the delete tag.
 */
class DocMenuActionHandler(
    private val activity: PaxBaseActivity,
    private val doc: PaxDoc,
    private val dialogRef: Ref.ObjectRef< BottomSheetDialog?>,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke(): Unit {
        when (mode) {
            // Mode 0 sends no analytics event and does not close the sheet here.
            0 -> activity.launch { RemoveDocsCoroutine(doc, dialogRef) }
            1 -> {
                activity.launch { DocDialogCoroutine(doc, dialogRef.element!!).execute() }
                AnalyticsReporter.reportEvent(AnalysisCategory.WRITE,AnalysisEvent.WORK_MENU_CLICK,listOf("duplicate"))
            }
            2 -> {
                // The folder chooser is shown before the sheet is read, so an unset ref throws
                // only after the chooser is already on screen.
                FolderCoverDialogs.showFolderChooseDialog(activity, PaxFolderType.WORK.id, doc)
                val dialog = dialogRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                dialog.dismiss()
                AnalyticsReporter.reportEvent( AnalysisCategory.WRITE,AnalysisEvent.WORK_MENU_CLICK,listOf("move"))
            }
            // The input starts with the doc's title, or with an empty string when metadata is
            // null. The submitted text reaches CollectionDocActionHandler mode 1, which rejects
            // blank names.
            3 -> DialogHelper.showEditTextDialog(activity, PaxApplication.appContext.getString(R.string.rename),
                doc.metadata?.title() ?: "", PaxApplication.appContext.getString(R.string.rename_input_hint), CollectionDocActionHandler(activity = activity, doc = doc, dialogRef = dialogRef, mode = 1))

            // Nothing is deleted here. The actual delete runs only when the user confirms, through
            // the mode 6 handler.
            4 -> DialogHelper.showMessageDialog(activity, PaxApplication.appContext.getString(R.string.delete), PaxApplication.appContext.getString(R.string.delete_doc_hint) + "「${doc.metadata?.title()}」", PaxApplication.appContext.getString(R.string.delete),
                onConfirm = DocMenuActionHandler(activity = activity, doc = doc, dialogRef = dialogRef, mode = 6))

            5 -> {
                ShareUtils.showShareDocDialog(activity, doc)
                val dialog = dialogRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                dialog.dismiss()
                AnalyticsReporter.reportEvent(AnalysisCategory.WRITE,AnalysisEvent.WORK_MENU_CLICK,listOf("share"))
            }
            else -> {
                // The !! is evaluated inside the coroutine, so a null sheet fails when the
                // coroutine runs, after the delete event below has already been reported.
                activity.launch {
                    DocsBizTagCoroutine(doc, dialogRef.element!!).execute()
                }
                AnalyticsReporter.reportEvent(AnalysisCategory.WRITE,AnalysisEvent.WORK_MENU_CLICK,listOf("delete"))

            }
        }
        return Unit
    }
}

/** The handler for callers that hold the menu sheet in an untyped ref. */
@Suppress("UNCHECKED_CAST")
fun DocMenuActionHandler(activity: PaxBaseActivity, doc: PaxDoc, dialogRef: Ref.ObjectRef<out Any?>, mode: Int) =
    DocMenuActionHandler(activity, doc, dialogRef as Ref.ObjectRef<BottomSheetDialog?>, mode)
