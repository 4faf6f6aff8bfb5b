/*
 * Submits the document's paxId through DocSyncManager and, only on a SuccessResult, stores the
 * returned url on metadata, shows it in shareUrlTV and switches from the not-shared container to
 * the shared one. Any other result changes nothing.
 */
package com.mobile.shannon.pax.share

import android.view.View
import android.widget.TextView
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.doc.SharePaxDocResponse
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata
import viewutil.clear
import viewutil.show

suspend fun updateShareStatusOn(
    shareDoc: PaxDoc,
    metadata: PaxFileMetadata?,
    shareUrlTV: TextView,
    shareContainer: View,
    noShareContainer: View,
) {
    val nodeId = shareDoc.paxId
    val result = DocSyncManager.instance.submitPaperCheck(nodeId, null)
    if (result is SuccessResult) {
        // A null url is stored on metadata as an empty string, but it is set on the TextView as
        // null.
        metadata?.setShareStatus(true, (result.data as SharePaxDocResponse).url ?: "")
        shareUrlTV.text = (result.data as SharePaxDocResponse).url
        shareContainer.show(true)
        noShareContainer.clear(true)
    }
}
