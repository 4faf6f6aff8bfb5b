/*
 * Uploads the file at the given path as the avatar with retries; on success it saves the returned
 * URL on the cached user, loads it into the icon view and broadcasts a user info update.
 */
package com.mobile.shannon.pax.user.setting

import com.mobile.shannon.base.service.ApiCallHelper
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UploadFileTask
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.event.UserInfoUpdateEvent
import com.mobile.shannon.pax.entity.user.SetAvatarResponse
import org.greenrobot.eventbus.EventBus
import viewutil.loadImage
import java.io.File

suspend fun uploadAvatar(path: String, activity: AccountSettingActivity) {
    val photoFile = File(path)
    val result = ApiCallHelper.executeWithRetry(UserRepository.instance, UploadFileTask(photoFile))
    if (result is SuccessResult) {
        // A null imageUrl is cached as an empty string, while loadImage below gets the raw value.
        UserRepository.currentUser?.figureUrl = (result.data as SetAvatarResponse).imageUrl ?: ""
        activity.binding.mUserIconIv.loadImage(R.drawable.ic_default_head_icon, (result.data as SetAvatarResponse).imageUrl)
        EventBus.getDefault().post(UserInfoUpdateEvent())
    }
}
