/*
 * Wraps a list of Int ids; an empty list passes without any check.
 */
package com.mobile.shannon.pax.entity.doc

data class IdsRequest(
  val ids: List<Int>
)
