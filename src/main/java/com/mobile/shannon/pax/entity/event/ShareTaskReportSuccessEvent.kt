/*
 * Carries an optional map of string share details, null by default.
 */
package com.mobile.shannon.pax.entity.event

data class ShareTaskReportSuccessEvent(
    val shareInfo: Map<String, String>? = null
)
