/*
 * Shows each suggested word as the text of one row in the given layout.
 */
package com.mobile.shannon.pax.dictionary

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R

class WordInputSuggestionListAdapter(
    layoutResId: Int,
    data: List<String>?
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    /**
     * A null item sets null text.
     */
    override fun convert(holder: BaseViewHolder, item: String?) {
        val suggestion = item
        holder.setText(R.id.mSuggestWordTv, suggestion)
    }
}
