/*
 * Requests one page of work documents for the fragment's current folder, filters and sort order,
 * and hands the result to a MyCollectionCallback bound to that fragment.
 */
package com.mobile.shannon.pax.collection

import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.file.PaxFileType

suspend fun com.mobile.shannon.pax.collection.MyCollectionFragment.loadCollectionFiles() {
        DocSyncManager.searchWorkDocs(
            currentFolder.folderId,
            requestTypes,
            query = searchKeyword,
            orderBy = getSortType(),
            offset = currentPage * 20,
            excludeTypes = if (isBookshelf) null else arrayListOf(PaxFileType.BOOK.requestType),
            callback = MyCollectionCallback(this@loadCollectionFiles, 2)
        )
    }
