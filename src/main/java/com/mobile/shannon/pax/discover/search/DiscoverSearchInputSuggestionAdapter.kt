/*
 * Renders the suggestion list built by searchSuggestion, choosing the binding by item type. Types
 * 1, 2 and 3 (word, content and section header) show dataObj as text, while type 4 shows a fixed
 * translation prompt.
 */
package com.mobile.shannon.pax.discover.search

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.discover.DiscoverSearchInputSuggestionItem
import com.mobile.shannon.pax.util.LanguageUtils

/**
 * 输入的实时建议
 *  */
class DiscoverSearchInputSuggestionAdapter(data: MutableList<DiscoverSearchInputSuggestionItem>?) : BaseMultiItemQuickAdapter<DiscoverSearchInputSuggestionItem, BaseViewHolder>(data) {
    
    override fun convert(helper: BaseViewHolder, item: DiscoverSearchInputSuggestionItem?) {
        when (helper.itemViewType) {
            // 单词
            1 -> {
                (item?.dataObj as? String).let {
                    helper.setText(R.id.mTv, it)
                }
            }
            // 内容
            2 -> {
                (item?.dataObj as? String).let {
                    helper.setText(R.id.mTv, it)
                }
            }
            // 标题
            3 -> {
                (item?.dataObj as? String).let {
                    helper.setText(R.id.mTv, it)
                }
            }
            // 翻译
            4 -> {
                // The prompt ignores dataObj, which holds the typed input, and picks Chinese or
                // English text from LanguageUtils.isChinese.
                helper.getView<TextView>(R.id.mTv).text = if (LanguageUtils.isChinese()) "查询翻译" else "View translation"
            }
        }
    }
}
