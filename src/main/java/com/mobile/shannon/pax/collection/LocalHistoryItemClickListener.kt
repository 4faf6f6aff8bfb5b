package com.mobile.shannon.pax.collection

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.mywork.MyWorkDialogHelper
import kotlin.jvm.internal.Ref

/**
 * The row click of the local edit histories sheet of document [localDocId]: the history mode of
 * [FolderChooseItemClickListener] (confirm, then a new document from the record).
 */
@Suppress("UNCHECKED_CAST")
fun LocalHistoryItemClickListener(
    activity: PaxBaseActivity,
    localDocId: String,
    historyAdapter: MyWorkDialogHelper.LocalEditHistoryAdapter,
    dialogRef: Ref.ObjectRef<BottomSheetDialog?>
) = FolderChooseItemClickListener(activity, localDocId, historyAdapter, dialogRef as Ref.ObjectRef<BottomSheetDialog>)
