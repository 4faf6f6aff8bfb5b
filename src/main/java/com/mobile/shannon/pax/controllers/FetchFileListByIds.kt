/*
 * Wraps the given paxId list in a FileListRequest and returns recoverFile's result.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.FileListRequest

suspend fun fetchFileListByIds(paxIdList: List<Long>) =
    DocSyncManager.gson.recoverFile(
        FileListRequest(paxId = paxIdList)
    )
