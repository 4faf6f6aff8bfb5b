/*
 * Lists phrases with their translations, numbered from one. Each phrase highlights either itself
 * or the fallback word.
 */
package com.mobile.shannon.pax.dictionary

import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.TimeTextUtils
import com.mobile.shannon.pax.widget.getwordtextview.TextSegmentUtils

class WordPhraseListAdapter(
    dataSet: List<Pair<String, String>>,
    private val fallbackWord: String?
) : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(
    R.layout.item_phrase_list,
    dataSet
) {

    override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
        holder.getView<ViewGroup>(R.id.mRootView).setPadding(
            /* left = */ SizeUtils.dp2px(20.0f),
            /* top = */ SizeUtils.dp2px(10.0f),
            /* right = */ SizeUtils.dp2px(20.0f),
            /* bottom = */ SizeUtils.dp2px(10.0f)
        )

        viewutil.ViewUtils.setGone(holder.getView(R.id.mTv), true)
        // One-based without a dot: adapter position 2 shows "3".
        holder.setText(R.id.mPhraseNum, "${holder.adapterPosition + 1}")

        val phraseWord = holder.getView<TextView>(R.id.mPhraseWord)
        phraseWord.text = item.first

        // 使用标亮处理短语
        val word = if (TextSegmentUtils.isMostlyLatin(item.first)) {
            // A mostly Latin phrase is highlighted as a whole.
            item.first
        } else {
            // Otherwise the fallback word is the keyword, and it may be null.
            fallbackWord
        }

        // listOfNotNull drops a null fallback word, so the keyword array can be empty.
        TimeTextUtils.highlightKeywords(phraseWord, listOfNotNull(word).toTypedArray(), false, false)

        holder.setText(R.id.mPhraseTranslation, item.second)
    }
}
