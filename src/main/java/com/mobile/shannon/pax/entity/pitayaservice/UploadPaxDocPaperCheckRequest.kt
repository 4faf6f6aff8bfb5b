/*
 * Request payload naming a pax_id and an optional title, with product_type and version defaulted
 * when omitted.
 */
package com.mobile.shannon.pax.entity.pitayaservice

data class UploadPaxDocPaperCheckRequest(
  val pax_id: Long,
  val title: String?,
  val product_type: String = "wanfang",
  val version: String = "v2")
