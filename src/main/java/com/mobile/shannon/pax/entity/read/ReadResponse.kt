/*
 * Describes one article response that is parsed from JSON through Gson field names and also stored
 * as a Room row in read_response_table, with its list fields converted by JsonListParser. The
 * article body is the nodes list, and each node turns its type string into an integer itemType
 * through a fixed table so a multi-item list can pick a layout per block. The counters and isLike
 * are var, so they can be changed in place after parsing.
 */
package com.mobile.shannon.pax.entity.read

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
import com.mobile.shannon.pax.widget.getwordtextview.SegmentationInfo
import app.dao.JsonListParser

/**
 * localId is the primary key and carries no SerializedName, so it must be set to a distinct value
 * before the row is stored; two responses with the same localId share one key.
 */
@Entity(tableName = "read_response_table")
@TypeConverters(JsonListParser::class)
data class ReadResponse(
        @PrimaryKey
        var localId: String = "",
        var localName: String? = null,
        @SerializedName("share_url")
        val shareUrl: String?,
        val nodes: List<ReadNode>?,
        var parent: Int?,
        @SerializedName("collect_id")
        var collectID: Int?,
        @SerializedName("en_label")
        val enLabels: List<WordCategoryLabels>?,
        @SerializedName("like_count")
        var likeCount: Int,
        @SerializedName("is_like")
        var isLike: Boolean,
        @SerializedName("comment_count")
        var commentCount: Int,
        @SerializedName("collect_count")
        var collectCount: Int,
        @SerializedName("share_count")
        var shareCount: Int
) {
    /**
     * Every field is nullable with a null default, so a node that lacks any key still parses.
     */
    data class ReadNode(
            val author: String? = null,
            val content: String? = null,
            val name: String? = null,
            val nameZh: String? = null,
            val url: String? = null,
            val type: String? = null,
            @SerializedName("show_type")
            val showType: String? = null,
            @SerializedName("related_recommend")
            val relatedRecommend: DiscoverItem? = null,
            @SerializedName("word_segmentation")
            val wordSegmentation: List<SegmentationInfo>? = null,
            @SerializedName("sentence_segmentation")
            val sentenceSegmentation: List<SegmentationInfo>? = null,
            @SerializedName("phrase_segmentation")
            val phraseSegmentation: List<SegmentationInfo>? = null
    ) : MultiItemEntity {
        /**
         * Matching is exact and case-sensitive: a null type or any unlisted string, such as
         * "Title" or "audio", yields UNKNOWN (-1). A new block kind needs both a constant below
         * and a branch here.
         */
        override val itemType: Int
            get() = when (type) {
                "title" -> TITLE
                "info_view" -> INFO_VIEW
                "english_click_text" -> ENGLISH_CLICK_TEXT
                "img" -> IMG
                "simple_text" -> SIMPLE_TEXT
                "sub_title_level_0" -> SUB_TITLE_LEVEL_0
                "foot_note" -> FOOT_NOTE
                "head_icon" -> HEAD_ICON
                "english_im_click_text" -> ENGLISH_IM_CLICK_TEXT
                "transcript_eng_click_footnote" -> TRANSCRIPT_ENGLISH_CLICK_FOOTNOTE
                "good_sentence" -> GOOD_SENTENCE
                "recommend" -> RELATED_RECOMMEND
                "subtitle" -> SUBTITLE
                "url_link" -> URL_LINK
                "video" -> VIDEO
                else -> UNKNOWN
            }

        /**
         * TITLE to VIDEO take the distinct values 1 to 15, and UNKNOWN sits outside them at -1.
         * Changing a value changes which layout a list keyed on itemType picks.
         */
        companion object {
            // 文章部分
            const val UNKNOWN = -1
            const val TITLE = 1
            const val INFO_VIEW = 2
            const val ENGLISH_CLICK_TEXT = 3
            const val IMG = 4
            const val SIMPLE_TEXT = 5
            const val SUB_TITLE_LEVEL_0 = 6
            const val FOOT_NOTE = 7
            const val HEAD_ICON = 8
            const val ENGLISH_IM_CLICK_TEXT = 9
            const val TRANSCRIPT_ENGLISH_CLICK_FOOTNOTE = 10
            const val GOOD_SENTENCE = 11
            const val RELATED_RECOMMEND = 12
            const val SUBTITLE = 13
            const val URL_LINK = 14
            const val VIDEO = 15
        }
    }
}
