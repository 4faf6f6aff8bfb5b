/*
 * Holds the ordered ops list of H5Para entries, each with an optional insert.
 */
package com.mobile.shannon.pax.entity.doc

data class H5PaxDocEntity(
  val ops: List<H5Para>
)
