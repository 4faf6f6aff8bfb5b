/*
 * Carries a non-null list of strings in the field vocs, with no default value.
 */
package com.mobile.shannon.pax.entity.dictionary

data class QueryWordsByPatchRequest(
    val vocs: List<String>
)
