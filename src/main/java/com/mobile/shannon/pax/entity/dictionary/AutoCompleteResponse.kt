/*
 * Wraps a list of prediction strings that may be null, or non-null but empty.
 */
package com.mobile.shannon.pax.entity.dictionary

data class AutoCompleteResponse(
    val predictions: List<String>?
)
