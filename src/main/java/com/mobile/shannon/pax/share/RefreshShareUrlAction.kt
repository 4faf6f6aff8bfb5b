/*
 * Requests a fresh share link for a document. On a SuccessResult it marks the metadata as shared
 * with the returned URL, shows that URL in the text view and confirms with a toast; any other
 * result changes nothing.
 */
package com.mobile.shannon.pax.share

import android.widget.TextView
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata

class RefreshShareUrlAction(
    private val paxDoc: PaxDoc,
    private val metadata: PaxFileMetadata?,
    private val shareUrlTV: TextView
) {
    suspend fun run() {
        // Passing null matches the share dialog's enable call, while its disable call passes an
        // empty string.
        val result = DocSyncManager.submitPaperCheck(paxDoc.paxId, null)

        if (result is SuccessResult) {
            metadata?.setShareStatus(true, (result.data as com.mobile.shannon.pax.entity.doc.SharePaxDocResponse).url ?: "")
            shareUrlTV.text = (result.data as com.mobile.shannon.pax.entity.doc.SharePaxDocResponse).url
            PrefUtils.showToast(PaxApplication.instance.getString(R.string.refresh_success))
        }
    }
}
