package com.mobile.shannon.pax.entity.resource

import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.ResourceController

import java.io.File

data class FontItem(
    @SerializedName("download_url") var downloadUrl: String = "",
    val font: String = "",
    @SerializedName("ID") val id: Int = -1,
    @SerializedName("language") val language: String = "en",
    var localPath: String = "",
    @SerializedName("font_family") var fontFamily:String = "",
    @SerializedName("font_family_arr") var fontFamilyArr:String? = null,
    @SerializedName("image_url") var imageUrlDarkMode:String? = null,
    @SerializedName("image_url_black") var imageUrlLightMode:String? = null,
    var default:Boolean = false,
    @SerializedName("font_type") var fontType:String = ""
) {
    /**
     * Resolution order: cached field, then file on disk (recorded in AppFlags), then the stored
     * flag value.
     */
    fun localPath(): String {
        if (!localPath.isBlank()) {
            return localPath
        }
        val path = ResourceController.getFontPath(com.mobile.shannon.pax.PaxApplication.instance, fileName)
        // Only an existing file is recorded; otherwise the saved path is cached in the field.
        if (File(path).exists()) {
            AppFlags.saveLocalPath(font, path)
            return path
        }

        localPath = AppFlags.getLocalPath(font)
        return localPath
    }

    /**
     * Font name plus the URL's extension: font "a" with ".../x.ttf" gives "a.ttf". Blank URL gives
     * "". Without a dot, the whole URL is appended.
     */
    val fileName: String
        get() = if (downloadUrl.isBlank()) {
            ""
        } else {
            "$font${
                downloadUrl.substring(
                    downloadUrl.lastIndexOf('.')
                )
            }"
        }

}
