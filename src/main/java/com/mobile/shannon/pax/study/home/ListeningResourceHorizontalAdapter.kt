/*
 * Binds each ExamTypeEntity into a horizontal tile made of a cover, a round progress bar with
 * percent text, and a more button. The entry tagged "add_frame" becomes a dashed plus tile with no
 * bottom bar. Progress is not read from the entity but looked up by tag in
 * DocumentController.studyBoardItems. Since view holders are recycled, every branch sets both the
 * add-tile and normal values.
 */
package com.mobile.shannon.pax.study.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.DocumentController
import com.mobile.shannon.pax.entity.exam.ExamTypeEntity
import com.mobile.shannon.pax.read.newsread.ActionClickListener
import com.mobile.shannon.pax.widget.RoundProgressBar
import viewutil.ViewUtils

class ListeningResourceHorizontalAdapter(layoutId: Int, data: MutableList<ExamTypeEntity>?) :
    BaseQuickAdapter<ExamTypeEntity, BaseViewHolder>(layoutId, data) {

    var callback: ExerciseDataHandler? = null

    override fun convert(helper: BaseViewHolder, item: ExamTypeEntity?) {
        item ?: return
        val itemContainer = helper.getView<ViewGroup>(R.id.mMainContainer)
        if (item.tag == "add_frame") {
            // The add tile gets 12dp of right padding. Normal tiles have that padding reset to
            // zero.
            itemContainer.setPadding(0, 0, SizeUtils.dp2px(12f), 0)
        } else {
            itemContainer.setPadding(0, 0, 0, 0)
        }
        val coverContainer = helper.getView<CardView>(R.id.mCoverContainer)
        if (item.tag == "add_frame") {
            coverContainer.cardElevation = 0f
        } else {
            coverContainer.cardElevation = SizeUtils.dp2px(2f).toFloat()
        }
        val bookCover = helper.getView<ImageView>(R.id.mCoverIv)
        val layoutParams = bookCover.layoutParams
        // The cover is square, with both sides set to BottomSheetHelper.getItemHeight().
        layoutParams.width = BottomSheetHelper.getItemHeight()
        layoutParams.height = BottomSheetHelper.getItemHeight()
        bookCover.layoutParams = layoutParams
        if (item.tag == "add_frame") {
            bookCover.scaleType = ImageView.ScaleType.CENTER_INSIDE
            bookCover.setImageResource(R.drawable.ic_plus_gray)
            bookCover.background = ContextCompat.getDrawable(mContext, R.drawable.shape_dash_gray_stroke_corner_2dp)
        } else {
            bookCover.scaleType = ImageView.ScaleType.CENTER_CROP
            bookCover.background = null
            ViewUtils.loadImage(bookCover, R.mipmap.ic_book_cover, item.cover)
        }
        // With no cached items or no tag match this falls back to -1, so the bar gets -1 and the
        // text reads "-1%".
        val progress = DocumentController.studyBoardItems?.find { it.tag == item.tag }?.progress ?: -1
        helper.getView<RoundProgressBar>(R.id.mRoundProgress).apply {
            max = 100
            this.progress = progress
        }
        helper.getView<TextView>(R.id.mProgressTv).text = "$progress%"
        val bottomContainer = helper.getView<View>(R.id.mBottomContainer)
        // The progress bar and more button area is hidden only for the add tile.
        ViewUtils.setGone(bottomContainer, !item.tag.isNullOrBlank() && item.tag == "add_frame")
        // Each bind sets a new listener holding this item, so a recycled holder acts on the item
        // it currently shows.
        helper.getView<View>(R.id.mMoreBtn).setOnClickListener(ActionClickListener(8, this, item))
    }

}
