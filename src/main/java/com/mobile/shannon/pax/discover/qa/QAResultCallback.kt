/*
 * Takes an untyped result from a loader and casts it to the class this callback was built for. It
 * then closes the loading dialog and opens the result with the QA list adapter's context.
 */
package com.mobile.shannon.pax.discover.qa

import com.mobile.shannon.pax.entity.exam.ExamInfo
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.util.dialog.DialogHelper

/**
 * Result callback of the QA list: type 0 opens the loaded exam,
 * any other type opens the loaded discover item.
 */
class QAResultCallback(
    @JvmField val adapter: QAListAdapter,
    @JvmField val type: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (type) {
            0 -> {
                // A result of any other class throws ClassCastException here, before the loading
                // dialog is dismissed.
                val info = result as ExamInfo
                DialogHelper.dismissLoading()
                ShareHelper.openExam(QAListAdapter.getAdapterContext(adapter), info)
            }
            else -> {
                // The DiscoverItem is treated as a PaxDoc only to reach its metadata, which is
                // passed on as it is.
                val doc: PaxDoc = result as DiscoverItem
                DialogHelper.dismissLoading()
                val context = QAListAdapter.getAdapterContext(adapter)
                ReadHelper.openReadableFile(context, doc.metadata)
            }
        }
    }
}
