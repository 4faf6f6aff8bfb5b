/*
 * Holds a single non-null result text, and GenerateResultResponse keeps a list of these.
 */
package com.mobile.shannon.pax.entity.algo

data class Result(
    val result_text: String
)
