/*
 * Renames a collection document through DocSyncManager.renameDoc. The dialog held in dialogRef, if
 * still set, is dismissed from the callback.
 */
package com.mobile.shannon.pax.collection

import android.app.Dialog
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import kotlin.jvm.internal.Ref

suspend fun RenameDocCoroutine(
    paxDoc: PaxDoc,
    text: String,
    dialogRef: Ref.ObjectRef<out Dialog?>
) {
    DocSyncManager.renameDoc(paxDoc.paxId, text, "BIZ_TYPE_COLLECTION") {
        dialogRef.element?.dismiss()
    }
}
