/*
 * Reports a click event to analytics, tagged with the app's version name.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.PaxApplication

private suspend fun TrackClickEvent (
    clickName: String?,
    clickNameText: String?,
    title: String?,
    eventType: String?,
    pageName: String?,
    pageNameText: String?
) {
    // If the lookup throws, including when there is no application instance, or if versionName is
    // null, the value stays "unknown" and the report is still sent.
    var version = "unknown"
    try {
        version = PaxApplication.instance!!.packageManager
            .getPackageInfo(
                PaxApplication.instance!!.packageName,
                0
            ).versionName ?: "unknown"
    } catch (ignore: Throwable) {
    }
    AnalyticsReporter.execute(false) { appAnalyticsReportCall(version, clickName, clickNameText, title, eventType, pageName, pageNameText) }
}
