/*
 * Converts a board type string into a fixed integer item type, so a multi-type list adapter can
 * choose a layout for each entry.
 */
package com.mobile.shannon.pax.entity.study

import com.chad.library.adapter.base.entity.MultiItemEntity

data class StudyItem(val type: String) : MultiItemEntity {
    companion object {
        const val SIGN_IN = 0
        const val WORD_BOOK = 1
        const val RECITE_WORD = 2
        const val EXAM = 3
        const val OTHER_RESOURCE = 4
        const val TODAY_GOAL = 5
        const val TRANSLATION_EXERCISE = 6
        const val UNKNOWN = -1
    }

    /**
     * Recomputed on each read, and only the seven exact, case-sensitive BOARD_ strings match:
     * "BOARD_EXAM" gives 3, while any other string gives UNKNOWN (-1).
     */
    override val itemType: Int get() = when (type) {
        "BOARD_SIGN_IN" -> SIGN_IN
        "BOARD_WORD_BOOK" -> WORD_BOOK
        "BOARD_RECITE_WORD" -> RECITE_WORD
        "BOARD_EXAM" -> EXAM
        "BOARD_OTHER_RESOURCE" -> OTHER_RESOURCE
        "BOARD_TODAY_GOAL" -> TODAY_GOAL
        "BOARD_TRANSLATION_EXERCISE" -> TRANSLATION_EXERCISE
        else -> UNKNOWN
    }
}
