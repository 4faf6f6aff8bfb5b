/*
 * Turns a tapped add-menu option into its action for the folder given at construction, then closes
 * the bottom sheet held in dialogRef. Pickers and dialogs are only started here, and what follows
 * a choice is left to their callbacks, so invoke returns at once.
 */
package com.mobile.shannon.pax.collection

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.util.dialog.DialogHelper
import app.navigation.AppNavigator

import kotlin.jvm.internal.Ref

/**
 * Options of the collection's add menu:
 * 0 pick a PDF, 1 pick a text file, 2 import from album, 3 import from URL, 4 create a folder.
 */
class CollectionMenuOptionHandler : (Int, String) -> Unit {

    val context: Context

    val folderId: Long

    /**
     * Read only after the chosen action has started, so whichever sheet the ref holds by then is
     * dismissed; a null element is skipped.
     */
    val dialogRef: Ref.ObjectRef<BottomSheetDialog?>

    constructor(context: Context, folderId: Long, dialogRef: Ref.ObjectRef<BottomSheetDialog?>) {
        this.context = context
        this.folderId = folderId
        this.dialogRef = dialogRef
    }

    override fun invoke(kind: Int, data: String) {
        when (kind) {
            0 -> {
                // Options 0 and 1 share request code 98 and differ only in MIME type; context must
                // be a PaxBaseActivity or the cast throws.
                AppFunctions.openFilePicker(
                    context as PaxBaseActivity,
                    arrayOf("application/pdf"),
                    98
                )
            }

            1 -> {
                AppFunctions.openFilePicker(
                    context as PaxBaseActivity,
                    arrayOf("text/plain"),
                    98
                )
            }

            2 -> {
                AppNavigator.openAlbum(context, folderId)
            }

            3 -> {
                AnalyticsReporter.reportEvent(
                    AnalysisCategory.COLLECTION,
                    AnalysisEvent.MY_COLLECTION_URL_IMPORT_CLICK
                )
                // The input starts empty, and an ItemClickListener built with mode 0 and this
                // folder is the dialog's callback.
                DialogHelper.showInputDialog(
                    context,
                    com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.import_from_url),
                    "",
                    com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.please_input_import_url),
                    ItemClickListener(context, folderId, 0)
                )
            }

            4 -> {
                val collectionFolderId = PaxFolderType.COLLECTION.id
                listOf(arrayOf("my_collection"))
                AnalyticsReporter.reportEvent(
                    AnalysisCategory.COLLECTION,
                    AnalysisEvent.CREATE_NEW_FOLDER_CLICK
                )
                // folderId is passed to the dialog here, not the collectionFolderId read above.
                FolderCoverDialogs.showCreateFolderDialog("create_folder", context, folderId, "BIZ_TYPE_COLLECTION", null)
            }
        }
        // Runs after every kind, unknown ones included, so the sheet closes even when no action
        // matched.
        dialogRef.element?.dismiss()
    }
}
