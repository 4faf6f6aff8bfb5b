/*
 * Binds folder cover choices into cards. Each card shows its bundled image or a downloaded
 * thumbnail, plus a lock icon unless the cover can be accessed. A card also gets a border and a
 * tick when its id equals selectedCoverId.
 */
package com.mobile.shannon.pax.collection

import android.graphics.Color
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.ResourceCatalog
import com.mobile.shannon.pax.entity.resource.FolderCoverInfo
import viewutil.hideIf
import viewutil.loadImage
import viewutil.showIf

class FolderCoversAdapter(layoutResId: Int, data: List<FolderCoverInfo>?) : BaseQuickAdapter<FolderCoverInfo, BaseViewHolder>(layoutResId, data) {
    /**
     * Rows compare their cover id with this value on each bind, so after changing it the adapter
     * must be notified before the border and tick move.
     */
    var selectedCoverId = 0
    override fun convert(helper: BaseViewHolder, coverInfo: FolderCoverInfo?) {
        // A null item leaves the recycled row as it was last bound.
        coverInfo ?: return

        val id = coverInfo.id
        // Computed but not used for the lock icon
        val isLocked = ResourceCatalog.notebookCovers.any { it.id == id } ||
            ResourceCatalog.collectionCovers.any { it.id == id }

        val rootView = helper.getView<CardView>(R.id.mRootView)
        val iv = helper.getView<ImageView>(R.id.mIv)
        val lockIv = helper.getView<ImageView>(R.id.mLockIv)
        val selectedIv = helper.getView<ImageView>(R.id.mSelectedIv)

        // Set border
        rootView.setCardBackgroundColor(if (coverInfo.id == selectedCoverId) Color.parseColor("#eb3471") else Color.TRANSPARENT)
        // Cleared so that no earlier background shows behind the cover.
        iv.background = null

        // Set cover
        when {
            // A positive resId means a bundled drawable; otherwise the thumbnail is loaded with no
            // placeholder.
            coverInfo.resId > 0 -> {
                iv.setImageResource(coverInfo.resId)
            }

            else -> {
                iv.loadImage(null, coverInfo.thumbnail)
            }
        }

        lockIv.hideIf(coverInfo.canAccess())
        selectedIv.showIf(coverInfo.id == selectedCoverId)
    }
}
