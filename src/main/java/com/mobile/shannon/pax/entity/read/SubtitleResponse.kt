/*
 * A subtitle payload: a required list of SubtitleInfo lines plus optional word labels read from
 * en_label.
 */
package com.mobile.shannon.pax.entity.read

import com.google.gson.annotations.SerializedName

data class SubtitleResponse(
    // 字幕片段数组
    @SerializedName("subtitle_list")
    val subtitleList: List<SubtitleInfo>,

    // 一些词的特殊标注
    @SerializedName("en_label")
    val enLabels: List<WordCategoryLabels>?,
)
