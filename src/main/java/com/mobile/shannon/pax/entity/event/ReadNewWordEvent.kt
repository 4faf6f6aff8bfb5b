/*
 * Pairs a nullable word with its sentence; action defaults to "add".
 */
package com.mobile.shannon.pax.entity.event

data class ReadNewWordEvent(
    val word: String?,
    val sentence: String?,
    val action: String = "add"
)
