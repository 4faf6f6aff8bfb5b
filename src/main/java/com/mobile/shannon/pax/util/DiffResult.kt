/*
 * Holds one edit step: its operation and the line text.
 */
package com.mobile.shannon.pax.util

data class DiffResult(val type: DiffOperation, val content: String)
