/*
 * Wraps a non-null list of WordInfo items in a field named list.
 */
package com.mobile.shannon.pax.entity.dictionary

data class VocabListWithInfo(
    val list: List<WordInfo>
)
