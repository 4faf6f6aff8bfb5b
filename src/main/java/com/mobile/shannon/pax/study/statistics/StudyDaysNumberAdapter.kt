/*
 * Binds integers to text cells, one number per cell, shown in the app's reading font.
 */
package com.mobile.shannon.pax.study.statistics

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.read.appearance.ReadFontUtils

class StudyDaysNumberAdapter(layoutResId: Int, data: MutableList<Int>?) :
    BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: Int) {
        val value = item
        // Negative items are skipped, and the cell's text view is left exactly as it was before
        // this bind.
        if (value < 0) {
            return
        }

        val textView = helper.getView<TextView>(R.id.mTv)
        ReadFontUtils.applyFont(textView, true)
        textView.text = value.toString()
    }
}
