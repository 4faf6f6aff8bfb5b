/*
 * Binds each WordEntity to an export row showing the query, the explanations one per line, and the
 * UK and US phonetics in brackets. Each phonetic block is hidden when its value is null or blank.
 */
package com.mobile.shannon.pax.study.word.wordbook

import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.dictionary.WordEntity
import viewutil.hideIf

class WordListExportAdapter(layoutResId: Int, data: List<WordEntity>) : BaseQuickAdapter<WordEntity, BaseViewHolder>(
    layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: WordEntity?) {
        val word = item ?: return
        holder.setText(R.id.word_text, word.query)
        val translationTv = holder.getView<TextView>(R.id.word_translation)
        // A missing basic or explains list leaves the text null, so the translation shows as
        // empty.
        val text = word.basic?.explains?.joinToString("\n")
        translationTv.text = text

        holder.getView<ViewGroup>(R.id.mUkPhoneticLL).hideIf(word.basic?.ukPhonetic.isNullOrBlank())
        holder.setText(R.id.mUkPhonetic, "[${word.basic?.ukPhonetic}]")
        holder.getView<ViewGroup>(R.id.mUsPhoneticLL).hideIf(word.basic?.usPhonetic.isNullOrBlank())
        holder.setText(R.id.mUsPhonetic, "[${word.basic?.usPhonetic}]")
    }
}
