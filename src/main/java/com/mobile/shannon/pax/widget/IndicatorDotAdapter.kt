package com.mobile.shannon.pax.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Row of page dots; the dot at selectedPosition is drawn selected.
 */
class IndicatorDotAdapter(layoutResId: Int, data: MutableList<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, data) {

    @JvmField
    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: Int?) {
        helper.itemView.isSelected = helper.layoutPosition == selectedPosition
    }
}
