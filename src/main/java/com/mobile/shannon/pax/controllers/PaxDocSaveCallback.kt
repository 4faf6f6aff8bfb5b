/*
 * Handles the server's reply to saving a local doc: callbackType 0 treats the data as a
 * CreateDocResponse, and any other value treats it as an UpdateDocResponse. Either way, the local
 * doc's dirty flags are cleared, its usn is set from update_count, matching entries are dropped
 * from DocSyncManager.pendingSyncIds, and the doc is then saved on the IO dispatcher through
 * saveLocalDocLambdaBody, which is also given the delegate. The create path also takes the
 * server's pax_id and puts a fresh PaxDoc for the doc into DocSyncManager.workDocs.
 */
package com.mobile.shannon.pax.controllers

import android.util.Log
import com.mobile.shannon.pax.entity.doc.CreateDocResponse
import com.mobile.shannon.pax.entity.doc.PaxLocalDoc
import com.mobile.shannon.pax.entity.doc.UpdateDocResponse
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.DeltaFile
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PaxDocSaveCallback(
    private val localDoc: PaxLocalDoc,
    private val delegate: Function1<Any, Unit>,
    private val callbackType: Int
) : Function1<Any, Unit> {

    override fun invoke(data: Any) {
        when (callbackType) {
            0 -> {
                // Throws ClassCastException if callbackType 0 is paired with any other response
                // type.
                val response = data as CreateDocResponse

                // Set first, because the DeltaFile built below reads localDoc.id.
                localDoc.id = response.pax_id
                localDoc.usn = response.update_count
                localDoc.contentDirty = 0
                localDoc.nameDirty = 0

                val matchByName = LocalIdMatcher(localDoc, mode = 0)
                DocSyncManager.pendingSyncIds.removeAll(matchByName)

                val matchByContent = LocalIdMatcher(localDoc, mode = 1)
                DocSyncManager.workDocs.removeAll(matchByContent)

                val deltaFile = DeltaFile(
                    localDoc.id,
                    DocSyncManager.titleOrDefault(localDoc.name), localDoc.previewString,
                    usn = localDoc.usn,
                    createTime = localDoc.createTime,
                    updateTime = localDoc.updateTime,
                    localId = localDoc.localId
                )
                val paxDoc = PaxDoc(
                    PaxFileType.DELTA.requestType,
                    response.pax_id,
                    localDoc.parentId,
                    deltaFile
                )
                DocSyncManager.workDocs.add(paxDoc)

                // invoke returns before this save runs, so callers cannot assume the doc is
                // persisted on return.
                GlobalScope.launch(Dispatchers.IO) {
                    saveLocalDocLambdaBody(localDoc, delegate)
                }
            }

            else -> {
                val response = data as UpdateDocResponse

                // A conflict is only logged; the doc is still marked clean, and its usn is taken
                // from the response.
                if (response.conflict) {
                    Log.e("pitaya", "PaxDocController updatePaxDoc conflict")
                }

                localDoc.nameDirty = 0
                localDoc.contentDirty = 0
                localDoc.usn = response.update_count

                val matcher = LocalIdMatcher(localDoc, mode = 2)

                DocSyncManager.pendingSyncIds.removeAll(matcher)

                GlobalScope.launch(Dispatchers.IO) {
                    saveLocalDocLambdaBody(localDoc, delegate)
                }
            }
        }
    }
}
