/*
 * Lets different study items share one multi-type list: each one supplies its word and a type
 * string, and itemType turns that string into a view type.
 */
package com.mobile.shannon.pax.entity.dictionary

import com.chad.library.adapter.base.entity.MultiItemEntity

interface WordStudy : MultiItemEntity {
    fun studyWord(): String

    fun studyType(): String

    /**
     * Only the exact string "WORD_RECITE_SUMMARY_PAGE" gives 1, which is WORD_RECITE_SUMMARY_PAGE;
     * any other string gives 0.
     */
    override val itemType get() = if (studyType() == "WORD_RECITE_SUMMARY_PAGE") 1 else 0

    companion object {
        const val WORD_RECITE_DEFAULT = 0
        const val WORD_RECITE_SUMMARY_PAGE = 1
    }
}
