/*
 * Avatar change reply in which Gson maps JSON "image_url" to the nullable imageUrl.
 */
package com.mobile.shannon.pax.entity.user

import com.google.gson.annotations.SerializedName

data class SetAvatarResponse(@SerializedName("image_url") val imageUrl: String?)
