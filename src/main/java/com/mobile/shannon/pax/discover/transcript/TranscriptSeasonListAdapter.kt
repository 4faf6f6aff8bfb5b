/*
 * Binds each TranscriptSet to a grid cell whose cover is sized from the column width, and shows
 * the set's title in the description view.
 */
package com.mobile.shannon.pax.discover.transcript

import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.entity.file.TranscriptSet
import viewutil.loadImage

class TranscriptSeasonListAdapter(layoutResId: Int, data: List<TranscriptSet>?) :
    BaseQuickAdapter<TranscriptSet, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: TranscriptSet) {
        val contentContainer = helper.getView<ViewGroup>(R.id.mContentContainer)
        // Even positions get 10 dp on the left and 5 dp on the right, and odd positions get the
        // mirror. Two neighbouring cells therefore meet with 5 + 5 dp between them and keep 10 dp
        // at the outer edges.
        if (helper.layoutPosition % 2 == 0) {
            contentContainer.setPadding(SizeUtils.dp2px(10.0f), SizeUtils.dp2px(10.0f), SizeUtils.dp2px(5.0f), SizeUtils.dp2px(10.0f))
        } else {
            contentContainer.setPadding(SizeUtils.dp2px(5.0f), SizeUtils.dp2px(10.0f), SizeUtils.dp2px(10.0f), SizeUtils.dp2px(10.0f))
        }
        val coverContainer = helper.getView<ViewGroup>(R.id.mCoverContainer)
        val lp = coverContainer.layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Uses the same sizing as the transcripts grid, (screen width / columns - 30 dp) * 1.41,
        // so a 1080 px screen with 3 columns and 30 dp = 90 px gives 380 px.
        lp.height = ((ScreenUtils.getScreenWidth() / BottomSheetHelper.getColumnCount() - SizeUtils.dp2px(30.0f)) * 1.41).toInt()
        coverContainer.layoutParams = lp
        helper.setText(R.id.mDescriptionTv, item.title)
        val coverIv: ImageView = helper.getView(R.id.mTranscriptCoverIv)
        coverIv.loadImage(R.drawable.ic_transcript_cover, item.appImgUrl)
    }
}
