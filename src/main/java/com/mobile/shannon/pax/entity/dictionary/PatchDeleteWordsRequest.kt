/*
 * Carries a non-null list of word strings; the type still allows an empty list.
 */
package com.mobile.shannon.pax.entity.dictionary

data class PatchDeleteWordsRequest(
    val words: List<String>
)
