/*
 * A word book with nullable name, description and words; id and word_count default to null and
 * version to 0.
 */
package com.mobile.shannon.pax.entity.word

data class CustomWordBook(
        val id: Int? = null,
        val name: String?,
        val desc: String?,
        val word_count: Int? = null,
        val words: List<String>?,
        val version: Int = 0
)
