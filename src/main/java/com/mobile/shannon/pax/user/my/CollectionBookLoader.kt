/*
 * Requests the first page of book documents in the collection folder, newest first, and hands the
 * result to a callback that receives the adapter, the list view and the empty hint view.
 */
package com.mobile.shannon.pax.user.my

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.controllers.MultiCaseCallback
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.file.PaxFileType

class CollectionBookLoader(private val adapter: MyAdapter, private val bookListRv: RecyclerView, private val emptyHintLayout: View) {
    suspend fun run() {
        // Offset 0 with limit 20 fetches only the first twenty matches, and the types filter keeps
        // books only.
        DocSyncManager.searchWorkDocs(PaxFolderType.COLLECTION.id,
            types = arrayListOf(PaxFileType.BOOK.requestType),
            offset = 0,
            limit = 20,
            orderBy = "time_desc",
            callback = MultiCaseCallback(adapter, bookListRv, emptyHintLayout, 21)
        )
    }
}
