/*
 * Holds a dictionary lookup result that Gson fills from JSON, with nested types that mirror the
 * response's basic, web and dict sections, plus study fields such as roots, synonyms and a
 * mastered flag read from the "get" key. explain() and webExplain() both build display text from
 * the web entries and the translation list, merged into one insertion-ordered set.
 */
package com.mobile.shannon.pax.entity.dictionary

import com.google.gson.annotations.SerializedName

data class WordEntity(
        @SerializedName("basic") val basic: Basic?,
        @SerializedName("dict") val dict: Dict?,
        @SerializedName("errorCode") val errorCode: String,
        @SerializedName("l") val l: String,
        @SerializedName("query") val query: String?,
        @SerializedName("returnPhrase") val returnPhrase: List<String>?,
        @SerializedName("speakUrl") val speakURL: String?,
        @SerializedName("tSpeakUrl") val tSpeakURL: String?,
        @SerializedName("translation") val translation: List<String>?,
        @SerializedName("web") val web: List<Web>?,
        @SerializedName("webdict") val webDict: WebDict?,
        @SerializedName("get") var mastered: Boolean = false,
        val timestamp: Long,
        val origin: String? = null,
        val explain: String? = null,
        val antonyms: String? = null,
        val root_and_affixes: List<List<String>>? = null,
        val memorize_method: String? = null,
        val synonyms: List<String>?,
) {
    data class Web(
            @SerializedName("key") val key: String,
            @SerializedName("value") val value: List<String>?
    )

    data class WebDict(
            @SerializedName("url") val url: String?
    )

    data class Dict(
            @SerializedName("url") val url: String?
    )

    data class Basic(
            @SerializedName("exam_type") val examType: List<String>?,
            @SerializedName("explains") val explains: List<String>?,
            @SerializedName("phonetic") val phonetic: String?,
            @SerializedName("uk-phonetic") val ukPhonetic: String?,
            @SerializedName("uk-speech") val ukSpeech: String?,
            @SerializedName("us-phonetic") val usPhonetic: String?,
            @SerializedName("us-speech") val usSpeech: String?,
            @SerializedName("wfs") val wfs: List<Wf>?
    ) {
        data class Wf(
                @SerializedName("wf") val wf: WfProperty?
        ) {
            data class WfProperty(
                    @SerializedName("name") val name: String?,
                    @SerializedName("value") val value: String?
            )
        }
    }

    /**
     * Puts each trimmed, non-blank basic explanation on its own line, then adds one line that
     * begins with "web. " and lists the merged web and translation terms.
     */
    fun explain(): String {
        var buffer = StringBuffer("")
        this.basic?.explains?.forEach {
            if (!it.trim().isBlank()) {
                buffer.append("${it.trim()}\n")
            }
        }

        //用来去重
        val webList = mutableSetOf<String>()
        this.web?.forEach {
            // A null query becomes the text "null" here, so it only matches a web key that reads
            // "null".
            if (it.key.trim().equals(this.query.toString().trim(), ignoreCase = true)) {
                // Each value is split on ASCII commas only, so terms joined by other separators
                // stay whole.
                it.value?.forEach { s ->
                    s.split(",").forEach { sp ->
                        webList.add(sp.trim())
                    }
                }
            }
        }

        this.translation?.forEach {
            webList.add(it.trim())
        }

        // The "web. " prefix is always added, so when there are no terms the result still ends
        // with "web. ".
        var webBuffer = StringBuffer("web. ")
        webList.forEach {
            webBuffer.append("$it；")
        }

        buffer.append(webBuffer.toString())

        return buffer.toString()
    }

    fun webExplain(): String {

        val webList = mutableSetOf<String>() //用来过滤一样的结果

        // For example, query "apple" with key "Apple", value ["苹果, 苹果公司"] and translation ["苹果"]
        // yields "苹果；苹果公司；", because the set drops the repeated term.
        this.web?.forEach {
            if (it.key.trim().equals(this.query.toString().trim(), ignoreCase = true)) {
                it.value?.forEach { s ->
                    s.split(",").forEach { sp ->
                        webList.add(sp.trim())
                    }
                }
            }
        }

        this.translation?.forEach {
            webList.add(it.trim())
        }

        val buffer = StringBuffer("")
        // Every term, including the last one, is followed by a full-width semicolon, and an empty
        // set gives "".
        webList.forEach {
            buffer.append("$it；")
        }

        return buffer.toString()
    }
}
