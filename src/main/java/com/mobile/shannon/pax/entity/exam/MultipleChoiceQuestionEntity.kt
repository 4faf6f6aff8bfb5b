/*
 * Defines a single Serializable question that holds its choices, answer and analysis. It offers
 * itself for word study through word, using an empty string when word is null, and it always
 * reports the same fixed study type.
 */
package com.mobile.shannon.pax.entity.exam

import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.entity.dictionary.WordStudy
import java.io.Serializable

data class MultipleChoiceQuestionEntity(
    val question: String? = null,
    @SerializedName("choice_list") val choiceList: List<String>? = null,
    val answer: String? = null,
    val analysis: String? = null,
    val word: String? = null
) : Serializable, WordStudy {
    override fun studyWord() = word ?: ""
    override fun studyType() = "multiple_choice_question_entity"
}
