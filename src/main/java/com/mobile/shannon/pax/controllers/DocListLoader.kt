/*
 * Appends the local docs from DocSyncManager to the caller's list, keeping entries already in it.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.file.common.PaxDoc
import java.util.concurrent.CopyOnWriteArrayList

suspend fun docListLoader(list: CopyOnWriteArrayList<PaxDoc>) {
    // addAll appends without clearing, so calling this twice on one list puts every doc in it
    // twice.
    list.addAll(DocSyncManager.loadLocalDocsAsPaxDocs())
}
