/*
 * A row in a sectioned list whose view type is the section constant it was given.
 */
package com.mobile.shannon.pax.entity.user

import com.chad.library.adapter.base.entity.MultiItemEntity

class MyItem(private val type: Int) : MultiItemEntity {

    companion object {
        const val USR_INFO = 1
        const val WORD_BOOK = 2
        const val BOOKSHELF = 3
        const val SAVED = 4
        const val CONTENT = 5
        const val SERVICE = 6
        const val MEMBERSHIP = 7
        const val LEGAL = 8
        const val OTHER = 9
    }

    /**
     * Returns the constructor value as it is, without checking it against the constants above.
     */
    override val itemType: Int get() {
        return type
    }
}
