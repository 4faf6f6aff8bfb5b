package com.mobile.shannon.pax.mywork

import android.content.Context
import com.mobile.shannon.pax.collection.CollectionActionHandler
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.file.common.DeltaFile
import com.mobile.shannon.pax.entity.file.common.PaxDoc

class NewTagCoroutine(private val paxDoc: PaxDoc, private val newTag: String, private val context: Context,
                      private val allTags: ArrayList<String>, private val adapter: WorkTagManageAdapter,
                      private val data: DeltaFile) {
    suspend fun execute() {
        with(DocSyncManager) {
            // The handler gets the tag list, adapter and data so it can refresh the tag screen.
            updateDocRemote(paxDoc.paxId, newTag, CollectionActionHandler(context, allTags, newTag, adapter, data,
                paxDoc))
        }
    }
}
