package com.mobile.shannon.pax.collection

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.mywork.MyWorkDialogHelper
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlin.jvm.internal.Ref

/**
 * A record of the local edit histories of document [localDocId]: its text opens in a message
 * dialog whose button copies it, after which the histories sheet closes.
 */
class LocalHistoryItemClickListener(
    private val activity: PaxBaseActivity,
    private val localDocId: String,
    private val historyAdapter: MyWorkDialogHelper.LocalEditHistoryAdapter,
    private val dialogRef: Ref.ObjectRef<BottomSheetDialog?>
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val record = historyAdapter.data.getOrNull(position) ?: return
        val text = record.history.orEmpty()
        DialogHelper.showMessageDialog(activity, null, text, activity.getString(R.string.copy), {
            AppFunctions.copyToClipboard(activity, text)
            dialogRef.element?.dismiss()
        })
    }
}
