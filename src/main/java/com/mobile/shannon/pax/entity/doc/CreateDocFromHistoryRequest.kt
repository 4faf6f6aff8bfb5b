/*
 * Carries a single non-null Int id, with no default value.
 */
package com.mobile.shannon.pax.entity.doc

data class CreateDocFromHistoryRequest(
    val id: Int
)
