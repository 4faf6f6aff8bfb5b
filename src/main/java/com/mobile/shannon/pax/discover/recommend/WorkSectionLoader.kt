/*
 * Loads the work folder's newest documents and binds them as the new-story section through
 * DiscoverSectionBinder with section type 1.
 */
package com.mobile.shannon.pax.discover.recommend

import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.doc.PaxFolderType

/**
 * Returns the value of searchDocs. Up to 100 work documents, newest first, go to the binder's
 * non-collection branch.
 */
internal suspend fun loadWorkSection(
    helper: BaseViewHolder,
    adapter: DiscoverMultipleItemAdapter
) = DocSyncManager.searchDocs(
    folderType = PaxFolderType.WORK.id,
    page = 0,
    pageSize = 100,
    sort = "time_desc",
    initCallback = DiscoverSectionBinder(helper, adapter, 1)
)
