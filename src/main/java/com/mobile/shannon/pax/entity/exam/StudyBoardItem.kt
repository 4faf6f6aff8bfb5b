/*
 * One study board card; module and progress default to -1, and imageUrl is read from the JSON key
 * image_url.
 */
package com.mobile.shannon.pax.entity.exam

import com.google.gson.annotations.SerializedName

data class StudyBoardItem(
        val module: Int = -1,
        val tag: String,
        @SerializedName("image_url") val imageUrl: String? = null,
        val time: String? = null,
        val progress: Int = -1,
        val name: String? = null,
        val desc: String? = null
)
