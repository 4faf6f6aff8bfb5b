/*
 * Listening exam item read by Gson, with the JSON key choice_list mapped to choiceList and every
 * field optional.
 */
package com.mobile.shannon.pax.entity.exam

import com.google.gson.annotations.SerializedName

data class ListeningNode(
    val type: String? = null,
    val content: String? = null,
    val question: String? = null,
    @SerializedName("choice_list") val choiceList: List<String>? = null,
    val answer: String? = null
)
