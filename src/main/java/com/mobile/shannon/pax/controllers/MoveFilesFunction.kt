/*
 * Moves the listed items into the toFolder folder by sending a MoveFileRequest through
 * DocSyncManager.gson.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.MoveFileRequest

suspend fun moveFilesFunction(paxIdList: List<Long>, toFolder: Long) =
    DocSyncManager.gson.moveFile(MoveFileRequest(paxIdList, toFolder))
