/*
 * Models a ranking response for Gson, whose SerializedName annotations map snake_case JSON keys
 * onto camelCase properties; myRank may be absent.
 */
package com.mobile.shannon.pax.entity.study

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WordReciteRankResponse(
    @SerializedName("rank_list")
    val rankList: List<WordReciteRankItem>,

    @SerializedName("my_rank")
    val myRank: WordReciteRankItem?
) {
    /**
     * Serializable, unlike the outer response, so a single entry can be serialized on its own.
     */
    data class WordReciteRankItem(
        val uid: Long,
        @SerializedName("figure_url")
        val figureUrl: String,
        val username: String,
        @SerializedName("recite_num")
        val reciteNum: Int,
        val rank: Int
    ) : Serializable
}
