/*
 * Wraps one Long id; with no SerializedName, Gson reads the JSON key paxID.
 */
package com.mobile.shannon.pax.entity.read

data class ReadMarkExportResponse(val paxID: Long)
