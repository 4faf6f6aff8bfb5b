/*
 * Wraps any payload with a view type so a multi-item adapter can pick a layout per row. The
 * companion constants are the eight possible types, and readers must cast dataObj themselves.
 */
package com.mobile.shannon.pax.entity.word

import com.chad.library.adapter.base.entity.MultiItemEntity

class TranslationItem(override val itemType: Int, var dataObj: Any) : MultiItemEntity {

    companion object {
        const val EN_WORD_TRANSLATION = 1
        const val ZH_WORD_TRANSLATION = 2
        const val WORD_PHRASE = 3
        const val EXAMPLE_SENTENCE = 4
        const val SENTENCE_TRANSLATION = 5
        const val SOURCE_SENTENCE = 6
        const val TRANSLATION_LOADING = 7
        const val RELEVANT_INFO = 8
    }
}
