/*
 * Font metadata from the server, with helpers that find where the downloaded font file sits on
 * disk. fileName builds a local name from the font name and the download URL's extension.
 * localPath() passes that name to ResourceController and stores any file it finds in AppFlags
 * under the font name, so later calls can reuse the path.
 */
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
    // The Java form of the defaults constructor: each set bit of mask takes that parameter's default.
    constructor(
        downloadUrl: String?, font: String?, id: Int, language: String?, localPath: String?, fontFamily: String?, fontFamilyArr: String?,
        imageUrlDarkMode: String?, imageUrlLightMode: String?, default: Boolean, fontType: String?, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) "" else downloadUrl!!, if (mask and 2 != 0) "" else font!!, if (mask and 4 != 0) -1 else id,
        if (mask and 8 != 0) "en" else language!!, if (mask and 16 != 0) "" else localPath!!, if (mask and 32 != 0) "" else fontFamily!!,
        if (mask and 64 != 0) null else fontFamilyArr, if (mask and 128 != 0) null else imageUrlDarkMode,
        if (mask and 256 != 0) null else imageUrlLightMode, if (mask and 512 != 0) false else default, if (mask and 1024 != 0) "" else fontType!!
    )

    /**
     * Resolves the path in three steps: the cached field, then the expected file on disk, then the
     * path last stored in AppFlags, which may itself be blank.
     */
    fun localPath(): String {
        if (!localPath.isBlank()) {
            return localPath
        }
        val path = ResourceController.getFontPath(com.mobile.shannon.pax.PaxApplication.instance, fileName)
        // When the file exists, its path is saved to AppFlags but not written into the localPath
        // field, so the next call checks the disk again.
        if (File(path).exists()) {
            AppFlags.saveLocalPath(font, path)
            return path
        }

        // Reached when the file is missing. The stored value becomes the cached field, so a
        // non-blank stored path makes later calls return early.
        localPath = AppFlags.getLocalPath(font)
        return localPath
    }

    /**
     * Font name plus the URL's text from its last dot: font "Serif" with a URL ending "/serif.ttf"
     * gives "Serif.ttf". With no dot, lastIndexOf returns -1, which is raised to 0, so the whole
     * URL is appended. A blank URL gives "".
     */
    val fileName: String
        get() = if (downloadUrl.isBlank()) {
            ""
        } else {
            "$font${
                downloadUrl.substring(
                    downloadUrl.lastIndexOf('.').coerceAtLeast(0)
                )
            }"
        }

}
