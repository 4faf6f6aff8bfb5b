/*
 * Holds a word with its add and learn times and a mastered flag; equality and hashing use only the
 * word, so the mutable fields never affect set or map lookups.
 */
package com.mobile.shannon.pax.entity.dictionary

data class WordInfo(
    val word: String,
    var add_time: Long = 0,
    var learn_time: Long = 0,
    var mastered: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (other !is WordInfo) return false
        return word == other.word
    }

    override fun hashCode(): Int = word.hashCode()
}
