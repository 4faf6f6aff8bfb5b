/*
 * Holds an image's url, description and display type, each with a default.
 */
package com.mobile.shannon.pax.entity.read

data class ReadImgContent(
	val url: String = "",
	val desc: String = "",
	val showType: Int = 0,
)
