/*
 * One subtitle line bounded by start and end, with its text and optional SegmentationInfo lists at
 * word, sentence and phrase level. Gson reads these lists from snake_case keys through
 * SerializedName.
 */
package com.mobile.shannon.pax.entity.read

import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.widget.getwordtextview.SegmentationInfo

data class SubtitleInfo(
    val start: Long,
    val end: Long,

    // 本行字幕的文本内容
    val content: String?,

    // 字级（word-level）的切词信息
    @SerializedName("word_segmentation")
    val wordSegmentation: List<SegmentationInfo>?,

    // 句级（sentence-level）的切词信息
    @SerializedName("sentence_segmentation")
    val sentenceSegmentation: List<SegmentationInfo>?,

    // 短语级（phrase-level）的切词信息
    @SerializedName("phrase_segmentation")
    val phraseSegmentation: List<SegmentationInfo>?
)
