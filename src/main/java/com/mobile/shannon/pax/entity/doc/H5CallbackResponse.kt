/*
 * Plain holder of three nullable strings: code, msg and source, none defaulted.
 */
package com.mobile.shannon.pax.entity.doc

data class H5CallbackResponse(
  val code: String?,
  val msg: String?,
  val source: String?
)
