/*
 * Mutable request holder: only localId must be passed at construction, and every other field
 * starts null and can be set later.
 */
package com.mobile.shannon.pax.entity.doc

data class H5LocalPaxDocRequest(
  var localId: String?,
  var paxId: Long? = null,
  var parentId: Long? = null,
  var content: String? = null,
  var name: String? = null,
  var previewString: String? = null,
  var command: String? = null
)
