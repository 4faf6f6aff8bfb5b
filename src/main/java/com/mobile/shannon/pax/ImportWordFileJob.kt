/*
 * Imports a local Word file into the work folder through DocSyncManager, passing a doc callback
 * tagged 0 and an exit action tagged 2.
 */
package com.mobile.shannon.pax

import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import java.io.File

suspend fun importWordFile(path: String, activity: TransitActivity) {
    val file = File(path)
    DocSyncManager.importLocalFile("word", file, PaxFolderType.WORK.id, TransitDocCallback(activity, 0), TransitExitAction(activity, 2))
}
