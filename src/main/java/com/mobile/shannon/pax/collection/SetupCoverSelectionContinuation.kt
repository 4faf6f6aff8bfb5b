/*
 * Starts a folder-cover refresh through ResourceController, passing callbacks that all act on the
 * same list, local image, cover view and selection callback.
 */
package com.mobile.shannon.pax.collection

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mobile.shannon.pax.controllers.ResourceController
import com.mobile.shannon.pax.entity.resource.FolderCoverInfo
import com.mobile.shannon.pax.entity.share.LocalShareImageInfo

suspend fun setupCoverSelection(recyclerView: RecyclerView, localResult: LocalShareImageInfo, coverImageView: ImageView?, getCovers: () -> List<FolderCoverInfo>, selectCover: (FolderCoverInfo?) -> Unit) {
    // The two CoverSelectHandler arguments are separate instances with identical arguments, so
    // whichever is invoked reloads covers, selects the highest id, deletes the local image and
    // shows the cover view; the two FolderCoverSelectAction instances differ only in their last
    // argument.
    ResourceController.refreshFolderCovers(
        CoverSelectHandler(recyclerView, localResult, coverImageView, getCovers, selectCover),
        CoverSelectHandler(recyclerView, localResult, coverImageView, getCovers, selectCover),
        FolderCoverSelectAction(recyclerView, localResult, coverImageView, selectCover, 1),
        FolderCoverSelectAction(recyclerView, localResult, coverImageView, selectCover, 2)
    )
}
