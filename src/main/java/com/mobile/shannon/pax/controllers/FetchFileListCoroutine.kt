/*
 * Copies the id list and sorts the copy ascending, so the caller's list is untouched. It passes
 * the copy in a FileListRequest to deleteFile and returns that call's result.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.FileListRequest
import com.mobile.shannon.pax.entity.doc.H5PaxDocEntity

private suspend fun DocSyncManager.fetchFileList(paxIdList: List<Long>): Any {
    val list = paxIdList
        .toMutableList()
    list.sortBy {
        it
    }
    return getGson().deleteFile(FileListRequest(list))
}
