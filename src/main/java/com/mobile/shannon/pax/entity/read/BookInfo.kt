/*
 * Holds one book or course package's metadata as a data record, with nullable fields or -1
 * defaults where a value was absent. It also derives a localized difficulty label from the rating
 * score.
 */
package com.mobile.shannon.pax.entity.read

import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.util.LanguageUtils
/**
 * Only comment is a var, so comments can be attached after the record is built; every other field
 * is fixed at construction.
 */
data class BookInfo(
    val author_en: String? = null,
    val author_zh: String? = null,
    /** 目录 **/
    val catalogue: String? = null,
    /** 总点击次数 **/
    val click_count: Int = -1,
    /** 评论信息 **/
    var comment: List<CommentEntity>? = null,
    /** 难度等级 **/
    val difficulty: Int? = null,
    /** 是否有音频 **/
    val has_audio: Boolean? = null,
    /** 头图 **/
    val header: String? = null,
    val id: String? = null,
    /** 封面 **/
    val image_url: String? = null,
    /** 是否收藏 **/
    val is_collect: Boolean = false,
    /** 语言种类 **/
    val language: String? = null,
    /** 说明 **/
    val long: String? = null,
    /** 时间戳 **/
    val modify_time: Long = -1,
    /** 小节部份数量 **/
    val part_num: Int = -1,
    /** 小节名称 **/
    val part_progress_list: List<String>? = null,
    /** 评分卡片 **/
    val rank: List<String>? = null,
    /** 评分 **/
    val rating_score: Float = -1f,
    /** 分享次数 **/
    val share_count: Int = -1,
    /** 分享链接 **/
    val share_url: String? = null,
    /** 总课程包章节大小 **/
    val size: Int = -1,
    /** 封面缩略图 **/
    val thumbnail_url: String? = null,
    /** 英文标题 **/
    val title_en: String? = null,
    /** 中文标题 **/
    val title_zh: String? = null,
    /** 总字数 **/
    val total_word_num: Int = -1,
    /** 课程包类型 **/
    val type: String? = null,
    /** 总字数分析 **/
    val word_num_pretty: String? = null
) {
    /**
     * Buckets rating_score, not difficulty, via LanguageUtils.pick. For example, 2.0 gives Easy,
     * 3.1 gives Standard, and 4.5 or above gives Hard; the default -1 and 0 also fall to Hard.
     */
    fun getDifficultyStr(): String {
        return when {
            rating_score > 0f && rating_score < 3.1f -> LanguageUtils.pick("低难度", "Easy")
            rating_score >= 3.1f && rating_score < 4.5f -> LanguageUtils.pick("中难度", "Standard")
            else -> LanguageUtils.pick("高难度", "Hard")
        }
    }
}
