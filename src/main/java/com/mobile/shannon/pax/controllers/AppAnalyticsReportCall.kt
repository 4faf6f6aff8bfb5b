package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.datareport.AnalysisDetails
import com.mobile.shannon.pax.entity.datareport.AnalysisDeviceInfo
import com.mobile.shannon.pax.entity.datareport.AppAnalysisRequest

/**
 * Report application analytics.
 */
suspend fun appAnalyticsReportCall(version: String, clickName: String, clickNameText: String, title: String, eventType: String, pageName: String, pageNameText: String) {
    // Parameters map onto differently named fields: version goes into packageName, clickName into
    // targetId, clickNameText into targetName, title into targetValue, pageName into pageId. The
    // client time is taken at the moment of the call.
    AnalyticsReporter.analyticsSender.value.uploadAnalysis(
        AppAnalysisRequest(
            clientTime = System.currentTimeMillis(),
            deviceInfo = AnalysisDeviceInfo(os = "Android", packageName = version),
            details = AnalysisDetails(targetId = clickName, targetName = clickNameText, targetValue = title),
            eventType = eventType,
            pageId = pageName,
            pageName = pageNameText
        )
    )
}
