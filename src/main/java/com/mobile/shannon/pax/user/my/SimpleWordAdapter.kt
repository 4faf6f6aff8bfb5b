/*
 * Shows a list of strings, one per row, in the simple word layout.
 */
package com.mobile.shannon.pax.user.my

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R

class SimpleWordAdapter(list: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_simple_word_list, list) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        // For a null item, toString yields the text "null" rather than failing.
        helper.setText(R.id.mTv, item.toString())
    }
}
