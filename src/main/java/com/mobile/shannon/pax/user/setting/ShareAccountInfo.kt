package com.mobile.shannon.pax.user.setting

import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.share.ResultActionHandler

suspend fun shareAccountInfo() {
    // Fetches the share config; the result goes to ResultActionHandler with code 9.
    UserRepository.instance.fetchShareConfig(ResultActionHandler(9))
}
