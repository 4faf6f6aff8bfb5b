/*
 * Uploads the first image of a picked list as the avatar, then runs the same success steps as the
 * single-path upload: it caches the URL, shows it and broadcasts an update.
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

suspend fun uploadFirstAvatarImage(images: List<String>?, activity: AccountSettingActivity) {
    // A null or empty list returns at once with no request, and any paths after the first are
    // ignored.
    val imagePath = images?.firstOrNull() ?: return

    val photoFile = File(imagePath)
    val result = ApiCallHelper.executeWithRetry(UserRepository.instance, UploadFileTask(photoFile))
    if (result is SuccessResult) {
        // The cast expects the upload result data to be a SetAvatarResponse, and a null imageUrl
        // is stored as an empty string.
        UserRepository.currentUser?.figureUrl = (result.data as SetAvatarResponse).imageUrl ?: ""
        activity.binding.mUserIconIv.loadImage(R.drawable.ic_default_head_icon, (result.data as SetAvatarResponse).imageUrl)
        EventBus.getDefault().post(UserInfoUpdateEvent())
    }
}
