/*
 * Daily task report naming the task, with an optional extras map that defaults to null.
 */
package com.mobile.shannon.pax.entity.user

data class ReportDailyTaskRequest(
    val task: String,
    val extras: Map<String?, String?>? = null
)
