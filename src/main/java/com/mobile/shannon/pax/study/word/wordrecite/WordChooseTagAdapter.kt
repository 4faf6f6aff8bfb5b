/*
 * Renders answer options as tags in a flow layout and colours them after a choice. Each tag's look
 * comes from chosenWord and correctWord. Before a choice, or when the choice is blank, every tag
 * uses the default style. After a choice, the chosen tag turns green if it matches correctWord and
 * red if not, and every other tag is greyed.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import utils.getColorFromAttr

class WordChooseTagAdapter(
    dataSet: List<String>,
    private val context: Context,
    private val flowLayout: TagFlowLayout?,
    private val correctWord: String?
) : TagAdapter<String>(dataSet) {

    /**
     * A new value reaches only the views built by later getView calls; views already built keep
     * their colours.
     */
    var chosenWord: String? = null

    override fun getView(parent: FlowLayout, position: Int, t: String): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_word_choose_tag, flowLayout, false)
        val wordText = view.findViewById<TextView>(R.id.mWordText)
        wordText.text = t
        chosenWord?.let { selectedStr ->
            if (selectedStr.isNotBlank()) {
                // Example: with correctWord "apple" and chosen "pear", the pear tag turns red and
                // the apple tag falls to the grey branch, so it is not highlighted.
                if (selectedStr == t && selectedStr == correctWord) {
                    wordText.setTextColor(ContextCompat.getColor(context, R.color.green_right))
                    wordText.background = ContextCompat.getDrawable(context, R.drawable.shape_round_corner_green_with_stroke_60)
                } else if (selectedStr == t && selectedStr != correctWord) {
                    wordText.setTextColor(ContextCompat.getColor(context, R.color.red_wrong))
                    wordText.background = ContextCompat.getDrawable(context, R.drawable.shape_round_corner_red_with_stroke_60)
                } else {
                    // The grey used for unchosen tags depends on whether the dark theme is on.
                    if (PaxDeviceHelper.isDarkTheme()) {
                        wordText.setTextColor(ContextCompat.getColor(context, R.color.gray_8a))
                    } else {
                        wordText.setTextColor(ContextCompat.getColor(context, R.color.gray_cc))
                    }
                    wordText.background = ContextCompat.getDrawable(context, R.drawable.shape_round_corner_transparent_with_stroke_60)
                }
            } else {
                // A blank choice gets the same default style as a null choice below.
                wordText.setTextColor(context.getColorFromAttr(R.attr.mainTextColor))
                wordText.background = ContextCompat.getDrawable(context, R.drawable.shape_light_stroke_btn_bg_nor)
            }
        } ?: run {
            wordText.setTextColor(context.getColorFromAttr(R.attr.mainTextColor))
            wordText.background = ContextCompat.getDrawable(context, R.drawable.shape_light_stroke_btn_bg_nor)
        }
        return view
    }
}
