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
)
