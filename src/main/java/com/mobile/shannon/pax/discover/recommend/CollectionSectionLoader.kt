/*
 * Loads the collection folder's documents, newest first, and hands them to a DiscoverSectionBinder
 * with section type 0, which fills this view holder.
 */
package com.mobile.shannon.pax.discover.recommend

import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.doc.PaxFolderType

/**
 * Requests the first page of up to 100 collection documents. DiscoverSectionBinder is the callback
 * that receives the list and binds the section.
 */
internal suspend fun loadCollectionSection(helper: BaseViewHolder, adapter: DiscoverMultipleItemAdapter) {
    DocSyncManager.searchDocs(
        folderType = PaxFolderType.COLLECTION.id,
        page = 0,
        pageSize = 100,
        sort = "time_desc",
        initCallback = DiscoverSectionBinder(helper, adapter, 0)
    )
}
