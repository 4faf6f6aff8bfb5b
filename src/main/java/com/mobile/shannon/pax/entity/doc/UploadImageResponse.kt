/*
 * Upload response whose image URL is read from image_url and may be null.
 */
package com.mobile.shannon.pax.entity.doc

import com.google.gson.annotations.SerializedName

data class UploadImageResponse(
	@SerializedName("image_url")
	val imageUrl: String?,
)
