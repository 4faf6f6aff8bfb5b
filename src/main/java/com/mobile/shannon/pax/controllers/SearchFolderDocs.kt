/*
 * Searches work docs in one unpaged call (offset 0, limit Int.MAX_VALUE), appending whatever each
 * callback delivers to the caller's resultList; a null parentId falls back to the WORK folder id.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.file.common.PaxDoc

import java.util.ArrayList

suspend fun searchFolderDocs(
    parentId: Long?,
    tag: String,
    searchContent: String,
    orderBy: String,
    resultList: ArrayList<PaxDoc>
) = DocSyncManager.searchWorkDocs(
    folderId = parentId ?: PaxFolderType.WORK.id,
    offset = 0,
    limit = Int.MAX_VALUE,
    tag = tag,
    query = searchContent,
    callback = { resultList += it },
    orderBy = orderBy
)
