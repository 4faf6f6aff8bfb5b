package com.mobile.shannon.base.service

import app.network.ServiceLocator
import com.mobile.shannon.pax.controllers.BaseApiController

// The shared helper behind the top-level calls: failures are mapped, shown and logged out like any controller's.
private object DefaultApiHelper : BaseApiController()

/**
 * Runs the call and wraps its value or its mapped failure; errors are shown to the user.
 */
suspend fun executeWithRetry(call: suspend () -> Any?): ServiceResult = DefaultApiHelper.execute(true, call)

suspend fun executeWithRetry(showErrorMessage: Boolean, call: suspend () -> Any?): ServiceResult =
    DefaultApiHelper.execute(showErrorMessage, call)

suspend fun apiCall(call: suspend () -> Any?): ServiceResult = DefaultApiHelper.execute(true, call)

suspend fun executeRequest(helper: ApiCallHelper, call: suspend () -> Any?): ServiceResult = helper.execute(true, call)

suspend fun requestApi(helper: ApiCallHelper, showErrorMessage: Boolean, call: suspend () -> Any?): ServiceResult =
    helper.execute(showErrorMessage, call)

object ServiceFactory {
    @JvmStatic
    fun <T> create(service: Class<T>): T = ServiceLocator.getService(service)
}
