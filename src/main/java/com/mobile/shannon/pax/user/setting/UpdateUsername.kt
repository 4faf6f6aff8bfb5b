/*
 * Sends a new username through the repository and, on success, refreshes this screen and tells the
 * rest of the app.
 */
package com.mobile.shannon.pax.user.setting

import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.event.UserInfoUpdateEvent
import org.greenrobot.eventbus.EventBus

suspend fun updateUsername(username: String, activity: AccountSettingActivity) {
    val result = UserRepository.instance.setUsername(username)
    if (result is SuccessResult) {
        // Only a success result reaches this rebuild of the settings view.
        activity.initView()
        // Posted after the local rebuild, so subscribers elsewhere reload the user info.
        EventBus.getDefault().post(UserInfoUpdateEvent())
    }
}
