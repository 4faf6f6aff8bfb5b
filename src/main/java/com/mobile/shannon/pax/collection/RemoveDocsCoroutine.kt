/*
 * Removes one collection document by wrapping its paxId in a one-element list for
 * DocSyncManager.removeCollectionDocs. The dialog held in dialogRef, if any, is dismissed from the
 * callback passed along.
 */
package com.mobile.shannon.pax.collection

import android.app.Dialog
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import kotlin.jvm.internal.Ref

suspend fun RemoveDocsCoroutine(
    paxDoc: PaxDoc,
    dialogRef: Ref.ObjectRef<out Dialog?>
) {
    val docList = arrayListOf(paxDoc)
    val paxIds = docList.map {
        it.paxId
    }
    DocSyncManager.removeCollectionDocs(paxIds, "BIZ_TYPE_COLLECTION") {
        dialogRef.element?.dismiss()
    }
}
