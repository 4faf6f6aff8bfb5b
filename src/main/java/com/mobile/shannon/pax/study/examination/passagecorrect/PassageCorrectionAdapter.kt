/*
 * Binds one row per PassageCorrectionPartInfo and switches every row between an editing mode and
 * an answer mode through isShowingAnswers. In editing mode, rows with correctIndex of 0 or more
 * get an edit button that opens an input dialog, plus a reset button once a correction exists. An
 * edit is trimmed, diffed word by word against the row's content and drawn as highlighted
 * corrections, then saved through PassageCorrectionActivity.submitCorrections. In answer mode the
 * buttons are hidden, a dot marks the user's text right or wrong, and a nested
 * PassageCorrectionSentenceItemAdapter lists the accepted corrections.
 */
package com.mobile.shannon.pax.study.examination.passagecorrect

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.exam.PassageCorrectionPartInfo
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.study.examination.ExamBaseActivity
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.util.diffWords
import utils.ResourceUtils
import viewutil.ViewUtils

class PassageCorrectionAdapter(layoutResId: Int, data: MutableList<PassageCorrectionPartInfo>) :
    BaseQuickAdapter<PassageCorrectionPartInfo, BaseViewHolder>(layoutResId, data) {

    /**
     * Flipping this does not redraw anything by itself; callers follow it with
     * notifyDataSetChanged.
     */
    var isShowingAnswers = false

    override fun convert(helper: BaseViewHolder, item: PassageCorrectionPartInfo?) {
        if (item == null) return

        val editBtn = helper.getView<ImageView>(R.id.mEditBtn)
        val resetBtn = helper.getView<ImageView>(R.id.mResetBtn)
        val stateIv = helper.getView<ImageView>(R.id.mStateIv)
        val rightListView = helper.getView<RecyclerView>(R.id.mRightContentTvList)
        val leftBtnList = helper.getView<ViewGroup>(R.id.mBtnContainer)
        val mContentTv = helper.getView<GetWordTextView>(R.id.mContentTv)
        // Only a correctIndex of exactly -2 gets the lighter text color; every other value uses
        // mainTextColor.
        mContentTv.setTextColor(
            if (item.correctIndex == -2) ResourceUtils.getThemeColor(mContext, R.attr.mainTextColorLight)
            else ResourceUtils.getThemeColor(mContext, R.attr.mainTextColor)
        )
        // 答案显示中, 隐藏编辑按钮, 重置按钮
        if (isShowingAnswers) ViewUtils.hide(leftBtnList, true) else ViewUtils.show(leftBtnList, true)

        // 显示正确与否
        if (isShowingAnswers && item.correctIndex >= 0) {
            ViewUtils.show(stateIv, true)
            // Exact string match against the list: a null userCorrection or a null corrections
            // list both fall to the error dot.
            if (item.corrections?.contains(item.userCorrection) == true) {
                stateIv.setImageResource(R.drawable.ic_dot_right)
            } else {
                stateIv.setImageResource(R.drawable.ic_dot_error)
            }
        } else if (isShowingAnswers && item.correctIndex < 0) {
            ViewUtils.show(stateIv, true)
            // Rows with a negative correctIndex keep the state view shown but with its image
            // cleared, so they show no mark.
            stateIv.setImageResource(0)
        } else {
            ViewUtils.hide(stateIv, true)
        }

        // 显示备选答案列表
        if (isShowingAnswers && item.correctIndex >= 0 && !item.corrections.isNullOrEmpty()) {
            ViewUtils.show(rightListView, true)
            // A new LayoutManager and a new nested adapter are created on every bind. originalText
            // is set before the adapter is attached, so the nested rows diff against this row's
            // content.
            rightListView.setHasFixedSize(true)
            rightListView.layoutManager = LinearLayoutManager(mContext)
            PassageCorrectionSentenceItemAdapter(R.layout.item_passage_correction_sentence_list, item.corrections).apply {
                originalText = item.content
                rightListView.adapter = this
            }
        } else {
            ViewUtils.hide(rightListView, true)
        }

        // 根据模式显示编辑按钮处理对应事件
        if (!isShowingAnswers && item.correctIndex >= 0) {
            ViewUtils.show(editBtn, true)
        } else {
            ViewUtils.hide(editBtn, true)
        }
        // Listeners are reassigned on every bind, even when the button is hidden, so a recycled
        // holder always acts on its current item.
        editBtn.setOnClickListener {
            showEditDialog(item, mContentTv, resetBtn, this)
        }
        // 根据模式显示重置按钮, 以及处理对应事件
        if (!isShowingAnswers && item.correctIndex >= 0 && !item.userCorrection.isNullOrBlank()) {
            ViewUtils.show(resetBtn, true)
        } else {
            ViewUtils.hide(resetBtn, true)
        }
        resetBtn.setOnClickListener {
            resetCorrection(item, mContentTv, resetBtn, this)
        }

        // With no correction the plain content is restored and mCorrectionsDiffs is cleared, so a
        // recycled view does not keep another row's highlighting.
        if (item.userCorrection.isNullOrBlank()) {
            mContentTv.run {
                val content = item.content
                if (!content.isNullOrBlank()) {
                    mCorrectionsDiffs = null
                    text = content
                    applySegmentSpans()
                }
            }
        } else {
            mContentTv.run {
                // Same diff and colors as applyEditedCorrection, so a rebind redraws an edit
                // exactly as it looked right after the dialog.
                val diffs = item.content.orEmpty().diffWords(item.userCorrection.orEmpty(), true)
                setCorrections(diffs, Color.parseColor("#007afe"), ResourceUtils.getThemeColor(this@PassageCorrectionAdapter.mContext, R.attr.subTextColor2))
            }
        }

        mContentTv.apply {
            // When mContext is not an ExamBaseActivity, readId and readTitle are put as null.
            val tempActivity = this@PassageCorrectionAdapter.mContext
            WordDialogManager.showWordDialogWithDefaults(
                this, activity = tempActivity as? PaxBaseActivity, bundle = Bundle().apply {
                    putString("readId", (tempActivity as? ExamBaseActivity)?.subtitle)
                    putString("readTitle", (tempActivity as? ExamBaseActivity)?.titleText)
                    putString("readType", "exam")
                }
            )
            // Font is set on every bind, which is how the activity's font-change handlers reach
            // these rows through notifyDataSetChanged.
            typeface = ReadFontUtils.getTypeface(null)
            setTextSize(ReadFontUtils.readFontSize.toFloat())
        }
    }

    companion object {
        @JvmStatic
        fun showEditDialog(partInfo: PassageCorrectionPartInfo, contentView: GetWordTextView, resetView: ImageView, adapter: PassageCorrectionAdapter) {
            // The dialog is prefilled with the user's previous correction when it is not blank,
            // otherwise with the original content. The confirmed text goes to
            // applyEditedCorrection.
            ReadDialogHelper.showInputDialog(16, adapter.mContext, partInfo.content ?: "", (if (!partInfo.userCorrection.isNullOrBlank()) partInfo.userCorrection else partInfo.content) ?: "", { userText ->
                applyEditedCorrection(partInfo, contentView, adapter, resetView, userText)
            }, false)
        }

        @JvmStatic
        fun resetCorrection(partInfo: PassageCorrectionPartInfo, contentView: GetWordTextView, resetView: ImageView, adapter: PassageCorrectionAdapter) {
            // Stored as "" rather than null. Both count as blank in convert, and submitCorrections
            // saves either one as "".
            partInfo.userCorrection = ""
            contentView.run {
                val content = partInfo.content
                if (!content.isNullOrBlank()) {
                    mCorrectionsDiffs = null
                    text = content
                    applySegmentSpans()
                }
            }
            // Only the reset button is hidden here; the row is not rebound.
            ViewUtils.hide(resetView, true)
            (adapter.mContext as? PassageCorrectionActivity)?.submitCorrections()
        }

        @JvmStatic
        fun applyEditedCorrection(partInfo: PassageCorrectionPartInfo, contentView: GetWordTextView, adapter: PassageCorrectionAdapter, resetView: ImageView, userText: String) {
            // Trimmed before storing and diffing, so an entry of "  was  " is kept as "was".
            partInfo.userCorrection = userText.trim()
            contentView.run {
                val diffs = partInfo.content.orEmpty().diffWords(partInfo.userCorrection.orEmpty(), true)
                setCorrections(diffs, Color.parseColor("#007afe"), ResourceUtils.getThemeColor(adapter.mContext, R.attr.subTextColor2))
            }
            // Shown right away without a rebind. The next convert hides it again if the trimmed
            // text is blank.
            ViewUtils.show(resetView, true)
            (adapter.mContext as? PassageCorrectionActivity)?.submitCorrections()
        }
    }

}
