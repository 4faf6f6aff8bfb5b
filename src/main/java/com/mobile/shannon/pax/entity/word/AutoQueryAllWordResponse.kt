/*
 * Groups a version number, amount, start and count with a nullable list of word translations.
 */
package com.mobile.shannon.pax.entity.word

import com.mobile.shannon.pax.entity.dictionary.WordTranslation

data class AutoQueryAllWordResponse(
        val version: Int,
        val amount: Int,
        val start: Int,
        val count: Int,
        val vocabularies: List<WordTranslation>?
)
