/*
 * Binds word groups, each a list of word strings, as numbered circles with a mastery progress
 * ring. selectedPosition marks one row with a smaller number and a visible recent label.
 * updateSelectedPosition saves the choice under groupType and redraws only the old and new rows.
 * Mastery counts come from WordRepository on the IO dispatcher, and the results are applied on the
 * main dispatcher. A group whose words are all mastered shows a completed icon instead of the
 * ring.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.widget.CircularProgressView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.ResourceUtils
import viewutil.setGone
import viewutil.setVisible

class WordGroupListAdapter(layoutResId: Int, dataList: List<List<String>>?) :
    BaseQuickAdapter<List<String>, BaseViewHolder>(layoutResId, dataList) {

    /**
     * Uses the item_word_sub_table layout by default.
     */
    constructor(dataList: List<List<String>>) : this(R.layout.item_word_sub_table, dataList)

    var selectedPosition = 0
    /**
     * Passed to saveReciteGroupIndex as the key under which the selected position is saved.
     */
    var groupType = 0

    /**
     * Until a caller sets this, it is 0 (fully transparent), so the recent label's text does not
     * show.
     */
    var recentTextColor: Int = 0

    fun updateSelectedPosition(position: Int) {
        val oldPosition = selectedPosition
        // Choosing the current row again returns before anything is saved or redrawn.
        if (oldPosition == position) return
        selectedPosition = position

        WordReciteDialogs.saveReciteGroupIndex(groupType, position)
        notifyItemChanged(oldPosition)
        notifyItemChanged(position)
    }

    override fun convert(helper: BaseViewHolder, item: List<String>?) {
        // A null or empty group binds nothing, so a recycled row keeps its previous content.
        if (item.isNullOrEmpty()) return
        val groupIndexTv = helper.getView<TextView>(R.id.mGroupNumTv)
        val recentTv = helper.getView<TextView>(R.id.mRecentTv)
        val circleProgressView = helper.getView<CircularProgressView>(R.id.mCircleProgressView)
        val roundBgIv = helper.getView<ImageView>(R.id.mRoundBgIv)
        val completedIv = helper.getView<ImageView>(R.id.mCompletedIv)

        // The completed check turns black only when the theme is dark and the recent color is
        // white; in every other case it is white.
        if (PaxDeviceHelper.isDarkTheme() && recentTextColor == Color.WHITE) {
            completedIv.setColorFilter(Color.BLACK)
        } else {
            completedIv.setColorFilter(Color.WHITE)
        }

        val position = helper.layoutPosition
        val isSelected = position == selectedPosition
        roundBgIv.setColorFilter(Color.parseColor(if (PaxDeviceHelper.isDarkTheme()) "#2c3032" else "#eeeeee"))
        groupIndexTv.setTextColor(Color.parseColor(if (PaxDeviceHelper.isDarkTheme()) "#7E868A" else "#B8C1C7"))
        // The selected row uses 18sp text and the others 24sp; labels are 1-based, so position 0
        // shows "1".
        groupIndexTv.textSize = if (isSelected) 18f else 24f
        groupIndexTv.text = (position + 1).toString()
        recentTv.setVisible(position == selectedPosition)
        recentTv.setTextColor(recentTextColor)

        // Mastery is counted on the Dispatchers.IO dispatcher and the views are updated on the main
        // dispatcher. The job is tied to the lifecycle of mContext.
        ResourceUtils.getLifecycleScope(mContext).launch(Dispatchers.IO) {
            val totalCount = item.size
            val masteredCount = item.count { WordRepository.isMastered(it) }
            withContext(Dispatchers.Main) {

            // Because empty groups returned early, totalCount is at least 1 here; equality means
            // every word is mastered, so the check shows and the gray circle clears.
            if (masteredCount == totalCount) {
                completedIv.setGone(false)
                roundBgIv.setColorFilter(Color.TRANSPARENT)
            } else {
                completedIv.setGone(true)

                var circleProgressValue = 0F
                // For example, 3 of 10 mastered gives 30f; with none mastered the value stays 0,
                // which also skips the division.
                if (masteredCount > 0) {
                    circleProgressValue = (masteredCount.toFloat() / totalCount.toFloat()) * 100
                }

                circleProgressView.setProgress(circleProgressValue)

                circleProgressView.setColor(Color.parseColor("#D81B60"))
                circleProgressView.setStrokeHintColor(Color.parseColor("#E2E2E2"))
                circleProgressView.setStrokeWidth(0.20F)
                circleProgressView.setTextSize(0.55F)

                circleProgressView.updateDraw()
            }
            }
        }
    }
}
