package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.datareport.AnalysisDetails
import com.mobile.shannon.pax.entity.datareport.AnalysisDeviceInfo
import com.mobile.shannon.pax.entity.datareport.AppAnalysisRequest

/**
 * Report application analytics.
 */
suspend fun appAnalyticsReportCall(version: String, clickName: String?, clickNameText: String?, title: String?, eventType: String?, pageName: String?, pageNameText: String?) {
    // The client time is taken at the moment of the call.
    AnalyticsReporter.analyticsSender.value.uploadAnalysis(
        AppAnalysisRequest(
            time = System.currentTimeMillis(),
            device_info = AnalysisDeviceInfo(os = "Android", version = version),
            details = AnalysisDetails(clickName = clickName, clickNameText = clickNameText, title = title),
            event = eventType,
            pageName = pageName,
            pageNameText = pageNameText
        )
    )
}
