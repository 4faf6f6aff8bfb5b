package com.mobile.shannon.pax.collection

import com.mobile.pitaya.appwriter.FlagSetter
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.doc.PaxDocType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Imports the image at [path] into the folder and returns the value set by the import callback.
 */
class ImageImportCoroutine(private val folderId: Long, private val path: String) {
    suspend fun CoroutineScope.run(): Int {
        val ret = Ref.IntRef()
        // The import callback is expected to set ret to 1; with no failure handler, ret keeps its
        // default of 0 when the callback does not run.
        DocSyncManager.importFileDoc(
            File(path),
            PaxDocType.IMAGE,
            folderId,
            action = FlagSetter(ret, 1),
            doOnFailure = null)
        // The value is read right after importFileDoc returns, so it is 1 only if the callback has
        // already run by then.
        return ret.element
    }
}
