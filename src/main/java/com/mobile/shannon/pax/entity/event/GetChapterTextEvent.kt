package com.mobile.shannon.pax.entity.event

/**
 * The callback receives the nullable chapter text; what it returns is not used.
 */
data class GetChapterTextEvent(val position: Int, val callback: (String?) -> Any?)
