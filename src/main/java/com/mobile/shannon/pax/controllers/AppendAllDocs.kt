/*
 * Adds every document from DocSyncManager.loadLocalDocsAsPaxDocs to the end of the given list,
 * keeping existing entries.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.file.common.PaxDoc
import java.util.concurrent.CopyOnWriteArrayList

suspend fun appendAllDocs(allDocs: CopyOnWriteArrayList<PaxDoc>) {
    allDocs.addAll(DocSyncManager.loadLocalDocsAsPaxDocs())
}
