/*
 * Holds one nullable string of words, a single String rather than the List used for deletion.
 */
package com.mobile.shannon.pax.entity.dictionary

data class PatchSetCustomWordRequest(
    val words: String?
)
