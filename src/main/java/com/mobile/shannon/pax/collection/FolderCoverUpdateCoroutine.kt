/*
 * Shows loading, then sets the document's category to the selected cover's id, with
 * DialogDismissCallback case 1 as the result callback. A cover must be selected, because a null
 * element makes the !! throw.
 */
package com.mobile.shannon.pax.collection

import android.content.Context
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.resource.FolderCoverInfo
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlin.jvm.internal.Ref

suspend fun folderCoverUpdateCoroutine(context: Context, paxId: Long, selectedCoverInfo: Ref.ObjectRef<out FolderCoverInfo?>, bizType: String, dialog: Ref.ObjectRef<out Any?>) {
    DialogHelper.showLoading(context)
    DocSyncManager.setDocCategory(paxId, selectedCoverInfo.element!!.id, bizType, DialogDismissCallback(dialog as Ref.ObjectRef<Any?>, 1))
}
