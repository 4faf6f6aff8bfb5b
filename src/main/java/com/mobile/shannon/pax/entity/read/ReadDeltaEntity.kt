/*
 * Extracts readable text from a delta-style JSON string; any other input is returned unchanged.
 */
package com.mobile.shannon.pax.entity.read

import com.google.gson.Gson

data class ReadDeltaEntity(val ops: List<Op>?) {

	data class Op(val insert: String?)

	companion object {
		fun getContent(json: String): String {
			var content = json
			if (json.startsWith("{\"ops\":")) {
				try {
					val ops = Gson().fromJson(json, ReadDeltaEntity::class.java).ops
					if (ops != null) {
						return ops.joinToString("\n") { it.insert ?: "" }
					}
					// Valid JSON with no ops yields empty text, while a parse failure keeps the
					// raw string.
					content = ""
				} catch (e: Exception) {
					// Unparseable delta: fall back to the raw text
				}
			}
			return content
		}
	}
}
