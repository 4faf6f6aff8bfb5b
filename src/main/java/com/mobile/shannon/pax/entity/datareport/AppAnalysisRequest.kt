/*
 * One analytics event, combining page, click details and device information.
 */
package com.mobile.shannon.pax.entity.datareport

/**
 * The details and device_info fields are non-null, time is a required Long, and the event and page
 * names may be null.
 */
data class AppAnalysisRequest(
    val details: AnalysisDetails,
    val device_info: AnalysisDeviceInfo,
    val event: String?,
    val pageName: String?,
    val pageNameText: String?,
    val time: Long
)
