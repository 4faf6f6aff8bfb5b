/*
 * Immutable record of five non-null fields; forceUpdate and versionCode are primitives, the rest
 * strings.
 */
package com.mobile.shannon.pax.entity

data class CheckAppUpdateResponse(
        val description: String,
        val downloadUrl: String,
        val forceUpdate: Boolean,
        val version: String,
        val versionCode: Int
)
