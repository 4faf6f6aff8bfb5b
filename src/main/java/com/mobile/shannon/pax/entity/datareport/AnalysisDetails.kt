/*
 * Labels for one clicked element within an analytics event.
 */
package com.mobile.shannon.pax.entity.datareport

/**
 * Every field is nullable, so any label may be absent.
 */
data class AnalysisDetails(
    val clickName: String?,
    val clickNameText: String?,
    val title: String?
)
