/*
 * Tags any data object with a view type, one of the four constants below, so word and content
 * suggestions, dividers and translation rows share one list.
 */
package com.mobile.shannon.pax.entity.discover

import com.chad.library.adapter.base.entity.MultiItemEntity

class DiscoverSearchInputSuggestionItem(override val itemType: Int, var dataObj: Any) : MultiItemEntity {

    companion object {
        const val WORD_SUGGESTION = 1
        const val CONTENT_SUGGESTION = 2
        const val DIVIDER = 3
        const val VIEW_TRANSLATION = 4
    }
}
