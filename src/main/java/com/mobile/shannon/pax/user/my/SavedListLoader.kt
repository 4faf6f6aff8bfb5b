/*
 * Requests the first twenty non-book documents in the collection folder, newest first. The result
 * goes to a callback that holds the list, empty hint, import button and view holder.
 */
package com.mobile.shannon.pax.user.my

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.collection.PdfChooseCallback
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.file.PaxFileType

class SavedListLoader(private val adapter: MyAdapter, private val savedListRv: RecyclerView, private val emptyHintLayout: View, private val importBtn: View, private val helper: BaseViewHolder) {
    suspend fun run() {
        // Same folder, paging and ordering as CollectionBookLoader, but excludeTypes drops books
        // instead of selecting them. Together the two loaders split the collection into books and
        // everything else.
        DocSyncManager.searchWorkDocs(PaxFolderType.COLLECTION.id,
            offset = 0,
            limit = 20,
            orderBy = "time_desc",
            excludeTypes = arrayListOf(PaxFileType.BOOK.requestType),
            callback = PdfChooseCallback(
                adapter,
                savedListRv,
                emptyHintLayout,
                importBtn,
                helper,
                6
            )
        )
    }
}
