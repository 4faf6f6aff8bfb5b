/*
 * Calls ServiceController.requestWithCallback with the read mark's read id and read type, a
 * ShareLambdaSupplier built with 23, and a UiCallbackDispatcher tied to the thoughts adapter.
 */
package com.mobile.shannon.pax.user.userpage

import com.mobile.shannon.pax.controllers.ServiceController
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.share.ShareLambdaSupplier
import com.mobile.shannon.pax.user.pitayaservice.papercheck.UiCallbackDispatcher

suspend fun ReadMarkUpdateTask(readMark: ReadMark, adapter: UserThoughtsAdapter) {
    ServiceController.requestWithCallback(
        readMark.readId,
        readMark.readType,
        ShareLambdaSupplier(23),
        UiCallbackDispatcher(5, adapter)
    )
}
