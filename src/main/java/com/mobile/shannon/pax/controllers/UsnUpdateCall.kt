/*
 * Starts a sync of all documents, carrying the new USN and success callback.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.PaxDispatchAction

/**
 * Update USN.
 */
suspend fun usnUpdateCall(newUsn: Int?, onSuccess: () -> Unit) {
    // A null newUsn is forwarded unchanged within the action.
    DocSyncManager.autoSyncAllDocs(
        PaxDispatchAction(6, newUsn, onSuccess)
    )
}
