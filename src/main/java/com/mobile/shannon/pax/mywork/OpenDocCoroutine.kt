/*
 * Queries a document's file info through DocSyncManager.queryDocFileInfo by paxId, and hands the
 * result to a MultiCaseCallback built from the view, the document and the activity.
 */
package com.mobile.shannon.pax.mywork

import android.view.View
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.controllers.MultiCaseCallback
import com.mobile.shannon.pax.entity.file.common.PaxDoc

class OpenDocCoroutine(
    private val paxDoc: PaxDoc,
    private val view: View,
    private val activity: PaxBaseActivity,
) {
    suspend fun execute() {
        with(DocSyncManager) {
            queryDocFileInfo(paxDoc.paxId, MultiCaseCallback(view, paxDoc, activity, 10))
        }
    }
}
