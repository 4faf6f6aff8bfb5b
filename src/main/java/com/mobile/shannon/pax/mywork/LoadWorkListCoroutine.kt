/*
 * Fetches all non-trash work docs in the current folder, filtered by the fragment's tag, keyword
 * and sort, as one page, then hands list or error back.
 */
package com.mobile.shannon.pax.mywork

import com.mobile.shannon.pax.controllers.DocSyncManager

suspend fun loadWorkList(fragment: MyWorkFragment) {
    DocSyncManager.searchWorkDocs(
        folderId = fragment.fileListTitle.folderId,
        tags = fragment.selectedTag,
        keyword = fragment.keyword,
        sortType = fragment.sortType,
        pageSize = Int.MAX_VALUE,
        isTrash = false,
        onCompletion = { list, err ->
            fragment.onFileListLoaded(list, err)
        })
}
