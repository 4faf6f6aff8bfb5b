/*
 * Pairs a nullable type string with a nullable id kept as text.
 */
package com.mobile.shannon.pax.entity.doc

data class H5ReadData(
  val type: String?,
  val id: String?
)
