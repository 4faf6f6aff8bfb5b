/*
 * Operating system name and version sent with analytics events.
 */
package com.mobile.shannon.pax.entity.datareport

/**
 * Both fields are nullable strings.
 */
data class AnalysisDeviceInfo(
    val os: String?,
    val version: String?
)
