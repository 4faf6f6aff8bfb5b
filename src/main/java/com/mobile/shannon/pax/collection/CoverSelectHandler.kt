/*
 * Handles a finished folder-cover refresh: reloads covers into the adapter, selects the highest-id
 * one, scrolls to the end, then deletes the local shared image and shows the cover view.
 */
package com.mobile.shannon.pax.collection

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mobile.shannon.pax.entity.resource.FolderCoverInfo
import com.mobile.shannon.pax.entity.share.LocalShareImageInfo
import com.mobile.shannon.pax.util.dialog.DialogHelper
import viewutil.ViewUtils

class CoverSelectHandler(
    private val recyclerView: RecyclerView,
    private val localResult: LocalShareImageInfo,
    private val coverImageView: ImageView?,
    private val getCovers: () -> List<FolderCoverInfo>,
    private val selectCover: (FolderCoverInfo?) -> Unit
) : (List<FolderCoverInfo>) -> Unit {

    override fun invoke(resourceList: List<FolderCoverInfo>) {
        DialogHelper.dismissLoading()
        // If the adapter is absent or another type, selection and scrolling are skipped, but
        // deletion and visibility still run.
        val adapter = recyclerView.adapter as? FolderCoversAdapter
        adapter?.let {
            it.setNewData(getCovers())
            val data = it.data
            // pick the cover with the highest id
            val targetCover = data.firstOrNull { cover -> cover.id == it.data.maxOf { other -> other.id } }
            selectCover(targetCover)
            // Scrolling by Int.MAX_VALUE moves the list as far as it goes, to its last items.
            recyclerView.smoothScrollBy(0, Int.MAX_VALUE)
        }

        com.blankj.utilcode.util.FileUtils.delete(localResult.path)
        ViewUtils.setVisible(coverImageView!!, true)
    }
}
