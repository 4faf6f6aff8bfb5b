/*
 * One document entry in the self-built check library; its name is nullable.
 */
package com.mobile.shannon.pax.entity.pitayaservice

data class SelfBuiltDoc(
  val pax_id: Long,
  val id: Int,
  val pax_name: String?
)
