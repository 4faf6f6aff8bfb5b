/*
 * Share state of the self-built library. Only the exact string "open" counts as open, so null
 * gives false.
 */
package com.mobile.shannon.pax.entity.pitayaservice

data class SelfBuiltLibraryShareStatus(
  val operation: String?
) {
  fun isOpen(): Boolean {
    return operation == "open"
  }
}
