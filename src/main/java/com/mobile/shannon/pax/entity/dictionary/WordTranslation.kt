/*
 * Stores a word and its optional translation details as a Room row keyed by the word, filled from
 * the JSON field "vocabulary", and offers it as a study item.
 */
package com.mobile.shannon.pax.entity.dictionary

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "word_table")
data class WordTranslation(
    @SerializedName("vocabulary")
    @PrimaryKey
    val word: String,
    val info: WordTranslationEntity?
) : WordStudy {
    /**
     * Equality and hashing use only word, which matches the primary key, so two rows with
     * different info still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is WordTranslation) return false
        return other.word == word
    }

    override fun hashCode(): Int = word.hashCode()

    override fun studyWord() = word

    /**
     * This type string is not the summary-page one, so itemType is always 0 for translations.
     */
    override fun studyType() = "word_translation"
}
