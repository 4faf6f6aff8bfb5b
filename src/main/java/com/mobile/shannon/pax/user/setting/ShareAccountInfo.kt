package com.mobile.shannon.pax.user.setting

import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.service.executeWithRetry
import com.mobile.shannon.pax.controllers.FetchDefaultTask
import com.mobile.shannon.pax.share.ResultActionHandler

suspend fun shareAccountInfo() {
    // Requests the account cancellation; on success ResultActionHandler code 9 shows the notice and logs out.
    val result = executeWithRetry { FetchDefaultTask.run() }
    if (result is SuccessResult) ResultActionHandler(9)(result.data)
}
