/*
 * Holds a sentence translation reply parsed with Gson, whose SerializedName annotations map
 * snake_case JSON keys onto camelCase fields, and every field is nullable.
 */
package com.mobile.shannon.pax.entity.read

import com.google.gson.annotations.SerializedName

data class SentenceTranslationResponse(
    // 句子级结果
    val sentences: List<Sentence>?,

    // 整体结果
    @SerializedName("trans_para")
    val transPara: String?
) {
    /**
     * Nested so each sentence keeps its own language pair.
     */
    data class Sentence(
        // 源语言
        @SerializedName("from_lan")
        val fromLan: String?,

        // 源文本句子长度
        val len: Int?,

        // 目标语言
        @SerializedName("to_lan")
        val toLan: String?,

        // 翻译结果
        val translate: String?
    )
}
