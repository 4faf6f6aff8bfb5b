/*
 * Wraps any payload with an integer type so a multi-item list adapter can pick a layout per row.
 */
package com.mobile.shannon.pax.entity.study

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ExerciseItem(
    val type: Int,
    val data: Any?
) : MultiItemEntity {

    /**
     * The adapter's item type is the constructor's type, matching one of the constants below.
     */
    override val itemType: Int
        get() = type

    companion object {

        const val WORD_BOOK = 0

        const val ENGLISH = 1

        const val CHINESE = 2

        const val OTHER_RESOURCE = 3    // 其他学习资源

        const val TRANSLATION_EXERCISE = 4

        const val MY_WORD_BOOK = 5

        const val WRITING_EXERCISE = 6

        const val CIVIL_SERVANTS = 7 // 申论
    }
}
