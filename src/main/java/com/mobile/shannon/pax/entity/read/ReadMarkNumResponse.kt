/*
 * Counts of thoughts, questions and highlights; each stays -1 when its key is absent.
 */
package com.mobile.shannon.pax.entity.read

data class ReadMarkNumResponse(
    val thought: Int = -1,
    val question: Int = -1,
    val highlight: Int = -1
)
