/*
 * Binds one word book row for the selection list. Custom books get a flat cover with their name
 * and description drawn as text over it, while other books get a raised cover with that text
 * hidden. The row shows the book's title, description and word count. The add area reflects
 * whether StudyDataController has the book's id tagged as added or completed. isSelectMode
 * controls the add area for every row bound after it is set.
 */
package com.mobile.shannon.pax.study.word.wordrecite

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
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.word.WordListInfo
import viewutil.setGone
import viewutil.setInvisible
import viewutil.setVisible

class WordBookSelectAdapter(layoutResId: Int, dataList: List<WordListInfo>?) :
    BaseQuickAdapter<WordListInfo, BaseViewHolder>(layoutResId, dataList) {

    /**
     * When this is true, convert passes it to setInvisible for each row's add area; rows already
     * on screen change only when they are bound again.
     */
    var isSelectMode: Boolean = false

    override fun convert(helper: BaseViewHolder, info: WordListInfo) {
        // Cover
        val coverContainer = helper.getView<CardView>(R.id.mCoverContainer)
        // Custom books get no elevation or compat padding; other books get 2dp of elevation,
        // converted to pixels by SizeUtils.
        if (info.tag == "custom") {
            coverContainer.cardElevation = 0f
            coverContainer.useCompatPadding = false
        } else {
            coverContainer.cardElevation = SizeUtils.dp2px(2f).toFloat()
            coverContainer.useCompatPadding = true
        }
        // Only custom covers show their name as text; the description appears only when it is not
        // blank.
        if (info.tag == "custom") {
            helper.getView<TextView>(R.id.mCoverTitleTv).apply {
                setVisible(true)
                text = info.showName
            }
            helper.getView<TextView>(R.id.mCoverDescTv).apply {
                setVisible(info.showDesc.isBlank().not())
                text = info.showDesc
            }
        } else {
            helper.getView<TextView>(R.id.mCoverTitleTv).setGone(true)
            helper.getView<TextView>(R.id.mCoverDescTv).setGone(true)
        }
        helper.getView<ImageView>(R.id.mCoverIv).setImageResource(info.coverResId)

        // Info
        helper.getView<TextView>(R.id.mTitleTv).text = info.showName
        helper.getView<TextView>(R.id.mDescTv).text = info.showDesc
        helper.getView<TextView>(R.id.mCountTv).apply {
            // Zero or a negative count hides the view; 3500, for example, shows "3500 词".
            if (info.wordCount > 0) {
                visibility = View.VISIBLE
                text = "${info.wordCount} 词"
            } else {
                visibility = View.GONE
            }
        }

        // Add icon
        val isAdded = StudyDataController.hasStudyBoardTag(info.id.toString())
        val isCompleted = StudyDataController.hasStudyBoardWordTag(info.id.toString())
        val isAddedOrCompleted = isAdded || isCompleted
        helper.getView<ViewGroup>(R.id.mAddLayout).background = ContextCompat.getDrawable(
            mContext,
            if (isAddedOrCompleted) R.drawable.shape_half_gray_round_corner else R.drawable.shape_half_pink_round_corner
        )
        helper.getView<ImageView>(R.id.mAddIv).setImageResource(if (isAddedOrCompleted) R.drawable.ic_yes else R.drawable.ic_plus_black)
        helper.getView<TextView>(R.id.mAddTv).apply {
            setVisible(isAddedOrCompleted)
            text = mContext.getString(R.string.already_added)
        }
        // This replaces the text set just above. isAdded is checked first, so a book that is both
        // added and completed shows already_added.
        helper.getView<TextView>(R.id.mAddTv).apply {
            setVisible(isAddedOrCompleted)
            text = when {
                isAdded -> mContext.getString(R.string.already_added)
                isCompleted -> mContext.getString(R.string.already_completed)
                else -> ""
            }
        }
        // This is applied on every bind, so recycled rows follow the current isSelectMode.
        helper.getView<View>(R.id.mAddLayout).setInvisible(isSelectMode)
    }
}
