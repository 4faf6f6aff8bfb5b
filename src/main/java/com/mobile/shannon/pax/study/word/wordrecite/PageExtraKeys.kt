package com.mobile.shannon.pax.study.word.wordrecite

/**
 * Intent extra keys of the word group list; the word book screens send table_id and
 * table_word_count.
 */
object PageExtraKeys {
    const val WORD_LIST_ID = "table_id"
    const val TOTAL_WORD_COUNT = "table_word_count"
    const val SOURCE_TAG = "source_tag"
    const val SOURCE_DETAIL = "source_detail"
    const val LEARN_COUNT = "learn_count"
}

/**
 * Intent extra keys of the word book select page.
 */
object IntentKey {
    const val ENABLE_EDIT_ACTION = "custom_wordbook_cache"
    const val TYPE = "type"
    const val TAG = "tag"
    const val EXTRA = "extra"
    const val CUSTOM_TITLE = "title"
}
