/*
 * Builds one view per word tile of a flow layout, taking its text size and typeface from the
 * reading font settings. Its colour comes from three mutable fields that hold the selection state.
 */
package com.mobile.shannon.pax.study.examination.cloze

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.zhy.view.flowlayout.TagFlowLayout

import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import utils.ResourceUtils

class BankedClozeWordAdapter(
    list: List<String>?,
    val activity: BankedClozeActivity,
    val flowLayout: TagFlowLayout
) : TagAdapter<String>(list) {

    /**
     * In banked_cloze mode a word is highlighted wherever it appears in this list, so duplicate
     * words light up together.
     */
    var selectedWords: ArrayList<String>? = null
    var mode: String = "banked_cloze"
    var selectedIndex: Int = -1

    override fun getView(parent: FlowLayout, position: Int, item: String): View {
        val view = LayoutInflater.from(activity).inflate(
            R.layout.item_cloze_word_choose, flowLayout, false
        )

        val wordText = view.findViewById<TextView>(R.id.mWordText)
        wordText.textSize = ReadFontUtils.readFontSize.toFloat()
        wordText.typeface = ReadFontUtils.getTypeface(null)
        wordText.text = item
        val textColor = when {
            mode == "banked_cloze" && selectedWords?.contains(item) == true ->
                ResourceUtils.getAttrColor(activity, R.attr.mainTextColorLight)
            // In cloze mode only the word equal to the entry at selectedIndex is highlighted, and
            // -1 means none. For example, with the list [a, b] and index 0, only a is highlighted.
            mode == "cloze" && selectedIndex >= 0 && selectedWords?.get(selectedIndex) == item ->
                ResourceUtils.getAttrColor(activity, R.attr.mainTextColorLight)
            else ->
                ResourceUtils.getAttrColor(activity, R.attr.mainTextColor)
        }
        wordText.setTextColor(textColor)
        return view
    }
}
