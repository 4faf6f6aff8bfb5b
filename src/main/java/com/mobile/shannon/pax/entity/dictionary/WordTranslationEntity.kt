/*
 * Groups a word's optional dictionary entry with its optional sentence translations.
 */
package com.mobile.shannon.pax.entity.dictionary

data class WordTranslationEntity(
    val youdao: WordEntity?,
    val sentence_translations: List<SentenceTranslation>?
)
