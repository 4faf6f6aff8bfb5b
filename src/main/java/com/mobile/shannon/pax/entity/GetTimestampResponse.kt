/*
 * Carries one Long, ts, as an immutable record.
 */
package com.mobile.shannon.pax.entity

data class GetTimestampResponse(
        val ts: Long
)
