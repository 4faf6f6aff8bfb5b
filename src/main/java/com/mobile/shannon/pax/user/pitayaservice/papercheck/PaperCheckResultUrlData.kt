package com.mobile.shannon.pax.user.pitayaservice.papercheck

/**
 * Only report_id, downloadUrl and onlineUrl may be null; title and report are always present.
 */
data class PaperCheckResultUrlData(
    val report_id: String?,
    val title: String,
    val report: String,
    val downloadUrl: String?,
    val onlineUrl: String?,
) {
    companion object {
        /** One row per uploaded report file; the file name is the row's label. */
        @JvmStatic
        fun fromFiles(title: String?, files: List<String>?, onlineUrl: String?): List<PaperCheckResultUrlData> =
            files.orEmpty().map { PaperCheckResultUrlData(null, title.orEmpty(), it.substringAfterLast('/'), it, onlineUrl) }
    }
}
