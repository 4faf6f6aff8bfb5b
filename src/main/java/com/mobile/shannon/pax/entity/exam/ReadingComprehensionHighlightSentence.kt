/*
 * Marks one highlighted sentence in the passage by its start and end indices.
 */
package com.mobile.shannon.pax.entity.exam

data class ReadingComprehensionHighlightSentence(val start_index: Int, val end_index: Int)
