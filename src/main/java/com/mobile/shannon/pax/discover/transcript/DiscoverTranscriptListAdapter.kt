/*
 * Binds each TranscriptSet to a fixed-size card and shows its title. The card's width comes from
 * BottomSheetHelper.getSheetWidth() and its height is 1.41 times that width; the cover loads with
 * a drawable fallback.
 */
package com.mobile.shannon.pax.discover.transcript

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.entity.file.TranscriptSet
import viewutil.loadImage

class DiscoverTranscriptListAdapter(layoutResId: Int, data: List<TranscriptSet>?) :
    BaseQuickAdapter<TranscriptSet, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: TranscriptSet?) {
        // Null rows are skipped and leave the recycled view as it was.
        item ?: return
        val rootContainer = helper.getView<ViewGroup>(R.id.mRootContainer)
        val lp1 = rootContainer.layoutParams
        lp1.width = BottomSheetHelper.getSheetWidth()
        // Height tracks width; for example, a width of 300 px gives a height of 423 px.
        lp1.height = (lp1.width * 1.41).toInt()
        rootContainer.layoutParams = lp1
        val coverIv = helper.getView<ImageView>(R.id.mTranscriptsCoverIv)!!
        coverIv.loadImage(R.drawable.ic_transcript_cover, item.appImgUrl)
        helper.getView<TextView>(R.id.mNameTv).text = item.title
    }
}
