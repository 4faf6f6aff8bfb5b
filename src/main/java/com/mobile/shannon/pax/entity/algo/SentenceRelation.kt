/*
 * Stores a before range and an after range as start and end indices, and each range has an
 * optional CharacterStyle span that stays null until it is assigned after construction.
 */
package com.mobile.shannon.pax.entity.algo

import android.text.style.CharacterStyle

data class SentenceRelation(
    val before_start: Int,
    val before_end: Int,
    val after_start: Int,
    val after_end: Int,
    var before_span: CharacterStyle? = null,
    var after_span: CharacterStyle? = null
)
