/*
 * Gson-mapped counts of files and folders plus a text length, read from snake_case JSON keys.
 */
package com.mobile.shannon.pax.entity.doc

import com.google.gson.annotations.SerializedName

data class PaxDocFileInfo(
    @SerializedName("file_num") val fileNum: Int,
    @SerializedName("folder_num") val folderNum: Int,
    @SerializedName("text_length") val textLength: Int,
)
