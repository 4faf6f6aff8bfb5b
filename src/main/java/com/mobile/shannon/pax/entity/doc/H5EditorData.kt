/*
 * Pairs two nullable title strings, so either may be missing when read.
 */
package com.mobile.shannon.pax.entity.doc

data class H5EditorData(
  val title: String?,
  val fullAngleTitle: String?
)
