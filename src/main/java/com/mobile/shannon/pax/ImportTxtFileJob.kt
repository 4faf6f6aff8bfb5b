/*
 * Imports a local text file into the work folder through DocSyncManager, passing a doc callback
 * tagged 1 and an exit action tagged 3.
 */
package com.mobile.shannon.pax

import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import java.io.File

suspend fun importTxtFile(path: String, activity: TransitActivity) {
    val file = File(path)
    DocSyncManager.importLocalFile("txt", file, PaxFolderType.WORK.id, TransitDocCallback(activity, 1), TransitExitAction(activity, 3))
}
