/*
 * Wraps a total count and a nullable list of self-built library documents.
 */
package com.mobile.shannon.pax.entity.pitayaservice

data class SelfBuiltLibraryResponse(
  val total_count: Int,
  val files: MutableList<SelfBuiltDoc>?
)
