/*
 * Shows loading, then asks DocSyncManager to add a work doc named from the text field, using the
 * selected cover id, which may be null. DialogDismissCallback case 0 acts as its result callback.
 */
package com.mobile.shannon.pax.collection

import android.content.Context
import android.widget.TextView
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.resource.FolderCoverInfo
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlin.jvm.internal.Ref

suspend fun saveFolderCoverCoroutine(context: Context, nameEditTv: TextView, selectedCoverInfo: Ref.ObjectRef<out FolderCoverInfo?>, paxId: Long, bizType: String, dialog: Ref.ObjectRef<out Any?>) {
    DialogHelper.showLoading(context)
    DocSyncManager.addWorkDoc(nameEditTv.text.toString(), paxId, selectedCoverInfo.element?.id, bizType, DialogDismissCallback(dialog as Ref.ObjectRef<Any?>, 0))
}
