/*
 * Binds each word string of a mastered-word list to a row. The divider shows only above the first
 * row. Words that WordRepository reports as mastered are drawn greyed and struck through, with the
 * icon shown; other words use the theme's main text color, with the strike flag cleared and the
 * icon hidden.
 */
package com.mobile.shannon.pax.study.word.wordrecite.base

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.WordRepository
import utils.ResourceUtils
import viewutil.ViewUtils

class WordMasteredListAdapter protected constructor() :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_word_card_word_mastered) {

    override fun convert(holder: BaseViewHolder, item: String?) {
        val item = item ?: return

        val itemDivider = holder.getView<View>(R.id.mDivider)
        itemDivider.visibility = if (holder.adapterPosition == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val word = holder.getView<TextView>(R.id.mTv)
        val icon = holder.getView<ImageView>(R.id.mIv)

        word.text = item
        if (WordRepository.isMastered(item)) {
            word.setTextColor(Color.parseColor("#66bfbfbf"))
            word.paintFlags = word.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            ViewUtils.show(icon, true)
        } else {
            word.setTextColor(ResourceUtils.getAttrColor(mContext, R.attr.mainTextColor))
            // Clearing the flag with a mask keeps the other paint flags. It is needed because a
            // recycled row last bound to a mastered word still carries the strike-through.
            word.paintFlags = word.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            ViewUtils.hide(icon, true)
        }
    }
}
