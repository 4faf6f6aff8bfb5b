/*
 * Lists file kinds, each tied to the lowercase string used as its request type. The companion
 * builds a lookup from that string back to the constant, and isDiscoverType checks a raw string
 * against eight of the constants.
 */
package com.mobile.shannon.pax.entity.file

enum class PaxFileType(val requestType: String) {
    UNKNOWN("unknown"),
    DELTA("delta"),
    FOLDER("folder"),
    PDF("pdf"),
    HTML("html"),
    TXT("txt"),
    IMAGE("image"),
    SAMPLE("sample"),
    POEM("poem"),
    TRANSCRIPT("transcript"),
    TRANSCRIPT_SET("transcript_set"),
    BOOK("book"),
    BLOG("blog"),
    VIDEO("video"),
    AUDIO("audio"),
    GOODREADS("goodreads"),
    BRIEF("brief"),
    EXAM("exam"),
    WORD("word"),
    WORDBOOK("wordbook"),
    TRANSLATION_EXERCISE("translation_exercise");

    companion object {
        private val map = values().associateBy { it.requestType }

        /**
         * Returns null for null or any unlisted string, such as "PDF" in upper case.
         */
        operator fun get(value: String?): PaxFileType? = map[value]

        fun isDiscoverType(type: String?): Boolean {
            return type == BOOK.requestType
                    || type == SAMPLE.requestType
                    || type == POEM.requestType
                    || type == BLOG.requestType
                    || type == VIDEO.requestType
                    || type == AUDIO.requestType
                    || type == GOODREADS.requestType
                    || type == TRANSCRIPT.requestType
        }
    }
}
