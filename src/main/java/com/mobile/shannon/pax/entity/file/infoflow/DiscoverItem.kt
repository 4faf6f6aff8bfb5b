/*
 * Turns a typed discover-feed node into a list row. The type string and the metadata go to PaxDoc,
 * and itemType maps that string to an int constant through MultiItemEntity, so a multi-type
 * adapter can pick a layout for each row. The metadata can be any PaxFileMetadata, including the
 * Discover*Item wrappers.
 */
package com.mobile.shannon.pax.entity.file.infoflow

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata

/**
 * id defaults to UNKNOWN (-1) when it is not given.
 */
class DiscoverItem(
        type: String?,
        metadata: PaxFileMetadata?,
        val id: Int = UNKNOWN
) : PaxDoc(type, -999L, -999L, metadata), MultiItemEntity {

    /**
     * View-type codes. UNKNOWN is the fallback for unmatched types, and each new row kind needs
     * its own distinct constant plus a branch in itemType.
     */
    companion object {
        const val UNKNOWN = -1
        const val BANNER = 1
        const val SAMPLE_LIST = 2
        const val BOOK_LIST = 3
        const val TRANSCRIPT_LIST = 4
        const val QUOTE_LIST = 5
        const val POETRY_LYRIC_LIST = 6
        const val IMG_TEXT = 7
        const val TEXT = 8
        const val BOOK = 9
        const val VIDEO = 10
        const val GOOD_READS = 11
        const val SUBTITLE = 12
        const val ESSAY = 13
        const val POEM = 14
        const val TRANSCRIPT = 15
        const val SAMPLE = 16
        const val BLOG = 17
        const val MY_WORKS = 18
        const val MY_COLLECTION = 19
        const val AUDIO = 20
        const val BRIEF = 21
        const val GOOD_READS_LIST = 22
        const val RANK_LIST = 23
        const val TILING_LIST = 24
        const val MULTI_LIST = 25
        const val SETS = 26
        const val TRANSCRIPT_SET = 27
        const val TXT = 28
    }

    /**
     * Computed on each read from type by an exact, case-sensitive match: "goodreads_list" gives
     * 22, while "Banner", null or any unlisted string gives UNKNOWN.
     */
    override val itemType: Int get() {
        return when (type) {
            "banner" -> BANNER
            "sample_list" -> SAMPLE_LIST
            "book_list" -> BOOK_LIST
            "transcript_list" -> TRANSCRIPT_LIST
            "poetry_lyric_list" -> POETRY_LYRIC_LIST
            "img_text" -> IMG_TEXT
            "text" -> TEXT
            "book" -> BOOK
            "video" -> VIDEO
            "goodreads" -> GOOD_READS
            "subtitle" -> SUBTITLE
            "essay" -> ESSAY
            "poem" -> POEM
            "transcript" -> TRANSCRIPT
            "sample" -> SAMPLE
            "blog" -> BLOG
            "my_works" -> MY_WORKS
            "my_collection" -> MY_COLLECTION
            "audio" -> AUDIO
            "brief" -> BRIEF
            "goodreads_list" -> GOOD_READS_LIST
            "rank_list" -> RANK_LIST
            "tiling_list" -> TILING_LIST
            "list" -> MULTI_LIST
            "sets" -> SETS
            "transcript_set" -> TRANSCRIPT_SET
            "txt" -> TXT
            else -> UNKNOWN
        }
    }
}
