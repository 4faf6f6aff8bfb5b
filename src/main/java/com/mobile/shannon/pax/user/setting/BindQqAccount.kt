/*
 * Sends the access token and openID from a QQ auth success event to the repository's bindQq; on
 * success it shows a toast and reloads the user info.
 */
package com.mobile.shannon.pax.user.setting

import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.event.QQAuthSuccessEvent

suspend fun bindQqAccount(event: QQAuthSuccessEvent, activity: AccountSettingActivity) {
    val result = UserRepository.instance.bindQq(event.accessToken, event.openID)
    // Any non-success result is dropped without feedback.
    if (result is SuccessResult) {
        PrefUtils.showToast(activity.getString(R.string.bind_success))
        AccountSettingActivity.refreshUserInfo(activity)
    }
}
