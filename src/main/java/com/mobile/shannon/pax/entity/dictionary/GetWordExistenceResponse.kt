/*
 * Carries one non-null Boolean, hasWord, which has no default and must always be supplied.
 */
package com.mobile.shannon.pax.entity.dictionary

data class GetWordExistenceResponse(
    val hasWord: Boolean
)
