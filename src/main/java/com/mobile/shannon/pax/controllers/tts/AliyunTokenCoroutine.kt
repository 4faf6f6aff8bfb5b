package com.mobile.shannon.pax.controllers.tts

import android.content.Context
import app.ui.util.AppContextHolder
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.entity.resource.AliyunTokenData
import kotlin.collections.CollectionUtils

suspend fun AliyunTokenCoroutine() {
    // Only a SuccessResult updates the token; any other result leaves accessToken and the saved
    // value unchanged.
    val result = TtsAudioPlayer.safeApiCall(false) { TtsAudioPlayer.service.getAliyunToken() }
    if (result is SuccessResult) {
        val data = result.data as AliyunTokenData
        TtsAudioPlayer.accessToken = data.token
        // 切换到 pax_common 偏好文件
        if (CollectionUtils.spName != "pax_common") {
            CollectionUtils.sharedPreferences =
                AppContextHolder.sApplication.getSharedPreferences("pax_common", Context.MODE_PRIVATE)
            CollectionUtils.editor = CollectionUtils.sharedPreferences.edit()
            CollectionUtils.spName = "pax_common"
        }
        PrefUtils.savePref(data.token, "ALIYUN_NLS_ACCESS_TOKEN")
    }
}
