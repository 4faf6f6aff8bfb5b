package com.mobile.shannon.pax.entity.study

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.PaxApplication
/**
 * Id and count default to -1, which keeps them apart from the 0 id handled in showName.
 */
data class StudyRecord(
    val baseType: String?,
    val type: String? = null,
    var name: String? = null,
    val desc: String? = null,
    val tag: String? = null,
    val wordTableId: Int = -1,
    val wordCount: Int = -1
) {
    /**
     * This mutates name as a side effect, so later reads of name also see the replaced value.
     */
    fun showName(): String {
        // A word table id of 0 stands for the default word book
        if (wordTableId == 0) {
            name = PaxApplication.instance.getString(R.string.word_book)
        }
        // Never returns null; a missing name becomes an empty string.
        return name ?: ""
    }
}
