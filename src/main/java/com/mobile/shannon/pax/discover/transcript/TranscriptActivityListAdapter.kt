/*
 * Binds a TranscriptSet row in one of two shapes chosen by layoutType, which the owning screen
 * sets before notifying. The value 0 stacks the cover over the title in a grid cell, and any other
 * value puts a small cover beside the title and description. Both branches rewrite orientation,
 * padding, sizes and visibility, because recycled views keep whatever the other mode left. Titles
 * go through TimeTextUtils.highlightHtml, and the cover falls back to a bundled drawable.
 */
package com.mobile.shannon.pax.discover.transcript

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.entity.file.TranscriptSet
import com.mobile.shannon.pax.util.TimeTextUtils
import viewutil.loadImage

class TranscriptActivityListAdapter(layoutResId: Int, data: List<TranscriptSet>?) :
  BaseQuickAdapter<TranscriptSet, BaseViewHolder>(layoutResId, data) {
  var layoutType = 0
  override fun convert(helper: BaseViewHolder, item: TranscriptSet) {
    val contentContainer = helper.getView<LinearLayout>(R.id.mContentContainer)
    val coverContainer = helper.getView<ViewGroup>(R.id.mCoverContainer)
    val dividerView = helper.getView<View>(R.id.mItemDivider)
    val titleContainer = helper.getView<ViewGroup>(R.id.mTitleContainer)
    val descriptionTv = helper.getView<TextView>(R.id.mDescriptionTv)
    val coverIv = helper.getView<ImageView>(R.id.mTranscriptCoverIv)
    // Zeroes the cover's bounds and asks for a new layout pass, so a recycled image re-measures
    // against the size set below.
    coverIv.layout(0, 0, 0, 0)
    coverIv.requestLayout()

    // show type
    val showType = layoutType
    if (showType == 0) {
      // grid
      contentContainer.orientation = LinearLayout.VERTICAL
      contentContainer.setPadding(SizeUtils.dp2px(4.0f), SizeUtils.dp2px(2.0f), SizeUtils.dp2px(4.0f), 0)
      val lp = coverContainer.layoutParams
      lp.width = ViewGroup.LayoutParams.MATCH_PARENT
      // Cover height is the column width less 30 dp, times 1.41; for example, a 1080 px screen
      // with 3 columns and 30 dp = 90 px gives (360 - 90) * 1.41 = 380 px.
      lp.height = ((ScreenUtils.getScreenWidth() / BottomSheetHelper.getColumnCount() - SizeUtils.dp2px(30.0f)) * 1.41).toInt()
      coverContainer.layoutParams = lp
      titleContainer.setPadding(SizeUtils.dp2px(5.0f), 0, SizeUtils.dp2px(5.0f), SizeUtils.dp2px(15.0f))
      descriptionTv.visibility = View.GONE
      dividerView.visibility = View.GONE
      // Grid cells show the general title; list rows below use the English one.
      helper.setText(
        R.id.mTranscriptTitleTV,
        TimeTextUtils.highlightHtml(mContext, content = item.title ?: "")
      )
    } else {
      // list
      contentContainer.orientation = LinearLayout.HORIZONTAL
      contentContainer.setPadding(SizeUtils.dp2px(5.0f), 0, SizeUtils.dp2px(5.0f), 0)
      val lp = coverContainer.layoutParams
      lp.height = SizeUtils.dp2px(70.0f)
      lp.width = SizeUtils.dp2px(50.0f)
      coverContainer.layoutParams = lp
      coverContainer.setPadding(0, 0, 0, 0)
      titleContainer.setPadding(SizeUtils.dp2px(20.0f), SizeUtils.dp2px(8.0f), SizeUtils.dp2px(5.0f), SizeUtils.dp2px(5.0f))
      descriptionTv.visibility = View.VISIBLE
      dividerView.visibility = View.VISIBLE
      helper.setText(
        R.id.mTranscriptTitleTV,
        TimeTextUtils.highlightHtml(mContext, content = item.titleEn ?: "")
      )
    }
    val titleZH = TimeTextUtils.highlightHtml(mContext, content = item.titleZh ?: "")
    val authorZH = item.authorZh
    val mAuthorEn = item.authorEn
    coverIv.loadImage(R.drawable.ic_transcript_cover, item.appImgUrl)
    // The description is set in both modes, though the grid hides it; its three parts go on
    // separate lines.
    helper.setText(R.id.mDescriptionTv, "$titleZH\n$authorZH\n$mAuthorEn")
  }
}
