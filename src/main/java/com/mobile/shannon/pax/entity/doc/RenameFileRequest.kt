/*
 * Request body with a file id, sent as pax_id, and a new name.
 */
package com.mobile.shannon.pax.entity.doc

import com.google.gson.annotations.SerializedName

data class RenameFileRequest(@SerializedName("pax_id") val paxId: Long, val name: String?)
