/*
 * Binds one example sentence per row and leaves blank or null items untouched. Other items are
 * numbered from their adapter position, stripped of line breaks and run through keyword
 * highlighting with no keywords. Each row is then hooked to showWordDialogWithDefaults with the
 * host activity and given the normal reading font.
 */
package com.mobile.shannon.pax.study.word.wordrecite.card

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.dictionary.showWordDialogWithDefaults
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.util.TimeTextUtils
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView

class WordCardExampleSentenceAdapter protected constructor() :
    BaseQuickAdapter<String?, BaseViewHolder>(0) {


    public override fun convert(helper: BaseViewHolder, item: String?) {
        if (item.isNullOrBlank()) {
            return
        }

        val textView = helper.getView<GetWordTextView>(R.id.mSentenceTV)
        val position = helper.adapterPosition
        // Numbering starts at one, so adapter position 0 shows as "1. ".
        val number = position + 1
        textView.text = "$number. ${item.replace("\n", "")}"
        TimeTextUtils.highlightKeywords(textView, emptyArray(), true)
        // The cast needs the adapter's context to be a PaxBaseActivity.
        textView.showWordDialogWithDefaults(mContext as PaxBaseActivity)
        ReadFontUtils.applyNormalFont(textView)
    }
}
