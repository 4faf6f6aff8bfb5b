package com.mobile.shannon.pax.entity.event

/**
 * Action defaults to the empty string, while words and sentence must be passed and may be null.
 */
data class MyWordListChangeEvent(val action: String = "", val words: List<String>?, val sentence: String?)
