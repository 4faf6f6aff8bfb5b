/*
 * Walks the pending document sync entries and syncs each one that has a local id, after a 3-second
 * wait unless immediately is true. Entries without a local id are skipped with no callback. When
 * no network is available, each remaining entry's failure callback receives the network error
 * text.
 */
package com.mobile.shannon.pax.controllers

import android.content.Context
import android.net.ConnectivityManager
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.ActivityCallback
import app.ui.util.AppContextHolder
import kotlinx.coroutines.delay

internal suspend fun syncPendingDocs(immediately: Boolean) {
    // Wait 3 s first unless asked to sync right away
    if (!immediately) delay(3 * 1000L)
    DocSyncManager.pendingSyncIds.forEach {
        val localId = it.localId
        if (!localId.isNullOrBlank()) {
            val connectManager = AppContextHolder.sApplication.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (connectManager.activeNetworkInfo?.isAvailable == true) {
                val syncLocalId = it.localId
                // A missing local doc removes every pending entry with that local id and reports
                // the no-local-doc hint.
                val doc = if (!syncLocalId.isNullOrBlank()) DocSyncManager.queryLocalDoc(syncLocalId) else null
                if (doc == null) {
                    DocSyncManager.pendingSyncIds.removeAll { e -> e.localId == it.localId }
                    it.onFail?.invoke(PaxApplication.instance.getString(R.string.no_local_doc_hint))
                    return@forEach
                }
                // syncDocSingle reports the outcome through the entry's own success and failure
                // callbacks.
                DocSyncManager.syncDocSingle(doc, it.onSuccess, it.onFail)
            } else {
                it.onFail?.invoke(PaxApplication.instance.getString(R.string.network_error))
            }
        }
    }
}
