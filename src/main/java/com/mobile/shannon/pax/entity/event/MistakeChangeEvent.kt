package com.mobile.shannon.pax.entity.event

/**
 * Pairs a nullable id with a list of integers, compared by value.
 */
data class MistakeChangeEvent(val id: String?, val newMistakes: List<Int>)
