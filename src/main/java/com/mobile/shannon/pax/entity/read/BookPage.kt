/*
 * Describes one page as a typed index range start..end, mapping its type string to an adapter item
 * type, with two membership tests that differ in which endpoint counts.
 */
package com.mobile.shannon.pax.entity.read

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class BookPage(val type: String, val start: Int, val end: Int, var readMarkClauseInfo: ReadMarkClausesInfo? = null): MultiItemEntity, Serializable {
    companion object {
        const val UNKNOWN = -1

        const val TITLE_PAGE = 0

        const val CONTENT_PAGE = 1
    }

    /**
     * With start 10 and end 20, this covers 11 through 20.
     */
    operator fun contains(index: Int): Boolean {
        return index in start + 1..end
    }

    /**
     * The same range covers 10 through 19.
     */
    fun containsStartInclusive(index: Int): Boolean {
        return index in start..<end
    }

    val centerPosition: Int
        get() = (start + end) / 2

    override val itemType: Int get() {
        return when (type) {
            "title_page" -> TITLE_PAGE
            "content_page" -> CONTENT_PAGE
            else -> UNKNOWN
        }
    }

    val isBlank: Boolean
        get() = end - start <= 0
}
