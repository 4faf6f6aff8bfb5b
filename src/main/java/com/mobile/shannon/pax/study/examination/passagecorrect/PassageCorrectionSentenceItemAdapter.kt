/*
 * Lists the accepted corrections for one passage row inside the answer view. Each string is diffed
 * word by word against originalText, which the parent adapter sets before attaching this adapter.
 * The changes are drawn in green and red, and every row gets word lookup and the current reading
 * font.
 */
package com.mobile.shannon.pax.study.examination.passagecorrect

import android.graphics.Color
import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.study.examination.ExamBaseActivity
import com.mobile.shannon.pax.util.diffWords
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView

class PassageCorrectionSentenceItemAdapter(layoutResId: Int, dataSet: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, dataSet) {

    /**
     * Null is diffed as an empty string through orEmpty.
     */
    var originalText: String? = null

    override fun convert(helper: BaseViewHolder, item: String?) {
        val rightTv = helper.getView<GetWordTextView>(R.id.mRightContentTv)
        // Null or empty items are skipped entirely, so no text, diff, lookup or font is applied to
        // that row.
        if (!item.isNullOrEmpty()) {
            rightTv.run {
                val right = item
                text = right
                val diffs = originalText.orEmpty().diffWords(right, true)
                // These two colors differ from the blue and subTextColor2 that the parent adapter
                // uses for the user's own edits.
                setCorrections(diffs, Color.parseColor("#36D174"), Color.parseColor("#EB5757"))
            }

            rightTv.apply {
                val tempActivity = this@PassageCorrectionSentenceItemAdapter.mContext
                WordDialogManager.showWordDialogWithDefaults(
                    this, activity = tempActivity as? PaxBaseActivity, bundle = Bundle().apply {
                        // Same bundle keys as the parent adapter. They are null when the context
                        // is not an ExamBaseActivity.
                        putString("readId", (tempActivity as? ExamBaseActivity)?.subtitle)
                        putString("readTitle", (tempActivity as? ExamBaseActivity)?.titleText)
                        putString("readType", "exam")
                    }
                )
                // The font is read on every bind, but this list is rebuilt only when the parent
                // row rebinds.
                typeface = ReadFontUtils.getTypeface(null)
                setTextSize(ReadFontUtils.readFontSize.toFloat())
            }
        }
    }
}
