/*
 * Wraps the task name and extras in a ReportDailyTaskRequest and sends it through the API
 * service's completeDailyTask call.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.ReportDailyTaskRequest

suspend fun reportDailyTaskCoroutine(task: String, extras: Map<String?, String?>) = UserRepository.getApiService().completeDailyTask(ReportDailyTaskRequest(task, extras))
