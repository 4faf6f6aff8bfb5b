/*
 * Shows each category key in the drag-sort list: in Chinese the key itself is shown; otherwise its
 * title is looked up in DiscoverCategories.CATEGORY_TITLES.
 */
package com.mobile.shannon.pax.discover

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.LanguageUtils

class DragSortAdapter(layoutResId: Int, data: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv, if (LanguageUtils.isChinese()) item else DiscoverCategories.CATEGORY_TITLES[item])
    }
}
