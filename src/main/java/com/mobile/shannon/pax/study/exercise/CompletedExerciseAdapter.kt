/*
 * Binds each StudyBoardItem of the completed-exercise list to a cover card and a time label. A
 * null or blank imageUrl is checked three times, and each time it picks the text-on-cover path: a
 * flat card, the name and description shown over the cover, and a built-in picture chosen from the
 * item's tag. A non-blank URL instead raises the card by 2dp, hides both texts and loads the
 * picture from the URL. coverStyle only picks the cover's size.
 */
package com.mobile.shannon.pax.study.exercise

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.entity.exam.StudyBoardItem
import com.mobile.shannon.pax.entity.word.WordListInfo
import viewutil.ViewUtils

class CompletedExerciseAdapter(list: ArrayList<StudyBoardItem>, @JvmField val coverStyle: Int) :
    BaseQuickAdapter<StudyBoardItem, BaseViewHolder>(R.layout.item_completed_exercise_list, list) {

    override fun convert(helper: BaseViewHolder, studyBoardItem: StudyBoardItem?) {
        if (studyBoardItem != null) {
            helper.setText(R.id.mDescTv, studyBoardItem.time)
            val cardView = helper.getView<CardView>(R.id.mCoverContainer)
            val imageUrl = studyBoardItem.imageUrl
            if (imageUrl == null || imageUrl.isBlank()) {
                cardView.setCardElevation(0.0f)
            } else {
                cardView.setCardElevation(SizeUtils.dp2px(2.0f).toFloat())
            }
            val coverUrl = studyBoardItem.imageUrl
            if (coverUrl == null || coverUrl.isBlank()) {
                val titleView = helper.getView<TextView>(R.id.mCoverTitleTv)
                ViewUtils.setVisible(titleView, true)
                titleView.text = studyBoardItem.name
                val descView = helper.getView<TextView>(R.id.mCoverDescTv)
                val desc = studyBoardItem.desc
                // The description view is shown only when desc has non-blank text, but its text is
                // set either way.
                ViewUtils.setVisible(descView, !(desc == null || desc.isBlank()))
                descView.text = studyBoardItem.desc
            } else {
                ViewUtils.setGone(helper.getView<View>(R.id.mCoverTitleTv), true)
                ViewUtils.setGone(helper.getView<View>(R.id.mCoverDescTv), true)
            }
            val imageView = helper.getView<ImageView>(R.id.mCoverIv)
            // Style 0 uses the shared default cover size; any other value makes the cover a square
            // whose sides both equal BottomSheetHelper.getItemHeight().
            if (this.coverStyle == 0) {
                ViewUtils.applyDefaultCoverSize(imageView)
            } else {
                val layoutParams = imageView.layoutParams
                layoutParams.width = BottomSheetHelper.getItemHeight()
                layoutParams.height = BottomSheetHelper.getItemHeight()
                imageView.layoutParams = layoutParams
            }
            val imageUrl2 = studyBoardItem.imageUrl
            if (imageUrl2 == null || imageUrl2.isBlank()) {
                // Falls back to 9999 when the tag is not a number; a null tag also lands here
                // because parseInt throws on it. A tag of "12" gives WordListInfo(12).coverResId.
                var listId = 9999
                try {
                    listId = Integer.parseInt(studyBoardItem.tag)
                } catch (e: Throwable) {
                    // Non-numeric tags keep the default cover
                }
                imageView.setImageResource(WordListInfo(listId).coverResId)
                // Returning here keeps the URL load below from running for items without an image.
                return
            }
            ViewUtils.loadImage(imageView, null, studyBoardItem.imageUrl)
        }
    }
}
