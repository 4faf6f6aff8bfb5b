/*
 * Wraps one nullable insert string; H5PaxDocEntity keeps these in its ops list.
 */
package com.mobile.shannon.pax.entity.doc

data class H5Para(
  val insert: String?
)
