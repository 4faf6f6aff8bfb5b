/*
 * Handles clicks in a folder bottom sheet, where the action string given at construction decides
 * what a click does. "create_folder" launches saveFolderCoverCoroutine. "change_folder_cover"
 * launches folderCoverUpdateCoroutine only when a cover has been picked, and otherwise just closes
 * the sheet. Launching needs the context to be a PaxBaseActivity; for any other context those
 * clicks do nothing. The cover and dialog refs are read at click time, so a cover picked after the
 * listener was built is still used.
 */
package com.mobile.shannon.pax.collection

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.PaxBaseActivity
import kotlin.jvm.internal.Ref
import com.mobile.shannon.pax.entity.resource.FolderCoverInfo
import kotlinx.coroutines.launch

class FolderDialogClickListener(
    private val action: String,
    private val context: Context,
    private val coverRef: Ref.ObjectRef<out FolderCoverInfo?>,
    private val dialogRef: Ref.ObjectRef<out BottomSheetDialog?>,
    private val folderLabel: TextView,
    private val folderId: Long,
    private val folderName: String
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            "create_folder" -> {
                (context as? PaxBaseActivity)?.launch {
                    saveFolderCoverCoroutine(
                        context,
                        folderLabel,
                        coverRef,
                        folderId,
                        folderName,
                        dialogRef
                    )
                }
            }
            "change_folder_cover" -> {
                // With no cover picked, the sheet simply closes and nothing is saved.
                if (coverRef.element != null) {
                    (context as? PaxBaseActivity)?.launch {
                        folderCoverUpdateCoroutine(
                            context,
                            folderId,
                            coverRef,
                            folderName,
                            dialogRef
                        )
                    }
                } else {
                    // An unset sheet ref throws instead of being ignored.
                    val dialog = dialogRef.element
                        ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                    dialog.dismiss()
                }
            }
            else -> {
                // Any action string other than the two above only closes the sheet.
                val dialog = dialogRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                dialog.dismiss()
            }
        }
    }
 }
