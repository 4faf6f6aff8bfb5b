/*
 * Wraps one nullable word; instances compare equal by word value.
 */
package com.mobile.shannon.pax.entity.event

data class WordLearnTimeUpdateEvent(val word: String?)
