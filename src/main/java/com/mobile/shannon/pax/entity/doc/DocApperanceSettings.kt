/*
 * Mutable display settings: font size, Chinese and English font types, and a background colour
 * string.
 */
package com.mobile.shannon.pax.entity.doc

data class DocApperanceSettings (
    var fontSize: Int,
    var chineseFontType: String,
    var englishFontType: String,
    var bgColor: String
)
