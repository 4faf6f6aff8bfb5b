/*
 * Imports a local file as a TXT document into the collection folder. The callback dispatcher
 * carries the displayed title, and the exit action is tagged 4.
 */
package com.mobile.shannon.pax

import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.doc.PaxDocType
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import java.io.File

suspend fun importTxtToCollection(path: String, activity: TransitActivity, title: String) {
    val file = File(path)
    DocSyncManager.importFileDoc(file, PaxDocType.TXT, PaxFolderType.COLLECTION.id, CallbackDispatcher(0, activity, title), TransitExitAction(activity, 4))
}
