/*
 * Tests each FolderCoverInfo and accepts it only when folderId is non-null and equals that cover's
 * id.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.resource.FolderCoverInfo

internal class FolderCoverMatcher(private val folderId: Int?, private val mode: Int) : (FolderCoverInfo) -> Boolean {
    override fun invoke(it: FolderCoverInfo): Boolean =
        when (mode) {
            // A null folderId rejects every cover, in either mode.
            0 -> it.id == folderId && folderId != null
            else -> it.id == folderId && folderId != null
        }
}
