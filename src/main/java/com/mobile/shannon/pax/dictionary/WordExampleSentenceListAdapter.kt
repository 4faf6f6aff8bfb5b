/*
 * Lists example sentences with their translations, numbers each row and marks the given highlight
 * words in the sentence. Both texts are hooked to the word dialog and set in the reading font.
 */
package com.mobile.shannon.pax.dictionary

import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.dictionary.SentenceTranslation
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.util.TimeTextUtils
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView

class WordExampleSentenceListAdapter(
    private val highlightWords: Array<String>?,
    dataSet: List<SentenceTranslation>
) : BaseQuickAdapter<SentenceTranslation, BaseViewHolder>(
    R.layout.item_example_sentence_list,
    dataSet
) {

    override fun convert(holder: BaseViewHolder, item: SentenceTranslation?) {
        // Padding of 20 dp on the left and right and 10 dp on top and bottom is converted to
        // pixels and set on every bind.
        holder.getView<ViewGroup>(R.id.mRootView).setPadding(
            /* left = */ SizeUtils.dp2px(20.0f),
            /* top = */ SizeUtils.dp2px(10.0f),
            /* right = */ SizeUtils.dp2px(20.0f),
            /* bottom = */ SizeUtils.dp2px(10.0f)
        )

        viewutil.ViewUtils.setGone(holder.getView(R.id.mTv), true)
        // Numbers are one-based with a trailing dot: layout position 0 shows "1.".
        holder.setText(R.id.mSentenceNumTv, "${holder.layoutPosition + 1}.")

        // 构建例句内容，并进行标亮处理
        val sentenceContentTv = holder.getView<GetWordTextView>(R.id.mSentenceContentTv)
        // A null item or sentence leaves the view's text null; trim removes surrounding whitespace
        // before display.
        val sentenceText = item?.sentence?.trim()
        sentenceContentTv.text = sentenceText
        TimeTextUtils.highlightKeywords(sentenceContentTv, highlightWords, true)
        // The safe cast yields null instead of throwing when the context is not a PaxBaseActivity.
        WordDialogManager.showWordDialogWithDefaults(sentenceContentTv, mContext as? PaxBaseActivity)
        ReadFontUtils.applyNormalFont(sentenceContentTv)

        val sentenceTranslationTv = holder.getView<GetWordTextView>(R.id.mSentenceTranslationTv)
        val translationText = item?.translation?.trim()
        sentenceTranslationTv.text = translationText
        WordDialogManager.showWordDialogWithDefaults(sentenceTranslationTv, mContext as? PaxBaseActivity)
        ReadFontUtils.applyNormalFont(sentenceTranslationTv)
    }
}
