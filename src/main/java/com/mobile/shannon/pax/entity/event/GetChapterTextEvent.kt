package com.mobile.shannon.pax.entity.event

/**
 * The callback both receives a nullable chapter text and returns a nullable string.
 */
data class GetChapterTextEvent(val position: Int, val callback: (String?) -> String?)
