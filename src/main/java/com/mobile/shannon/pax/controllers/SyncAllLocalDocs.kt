/*
 * Syncs a single local doc through DocSyncManager and reports whether it went through.
 */
package com.mobile.shannon.pax.controllers

import android.util.Log
import com.mobile.shannon.pax.entity.doc.PaxLocalDoc

class SyncAllLocalDocs(private val localDoc: PaxLocalDoc) {

    suspend operator fun invoke(): Boolean {
        // Stays false unless syncDocSingle invokes onCreateNew or onSkip; any other outcome
        // returns false.
        var success = false
        DocSyncManager.syncDocSingle(
            localDoc = localDoc,
            onCreateNew = {
                success = true
            },
            onSkip = {
                success = true
            },
        )
        Log.d("pitaya", "syncAllLocalDoc: executeSync success=$success, localDoc=$localDoc")
        return success
    }
}
