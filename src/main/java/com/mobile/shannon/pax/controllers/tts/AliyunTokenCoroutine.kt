/*
 * Fetches an Aliyun token and, on success, stores it on TtsAudioPlayer.accessToken and in the
 * pax_common preferences under ALIYUN_NLS_ACCESS_TOKEN; any other result changes nothing.
 */
package com.mobile.shannon.pax.controllers.tts

import android.content.Context
import app.ui.util.AppContextHolder
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.entity.resource.AliyunTokenData
suspend fun AliyunTokenCoroutine() {
    val result = TtsAudioPlayer.safeApiCall(false) { TtsAudioPlayer.service.getAliyunToken() }
    if (result is SuccessResult) {
        val data = result.data as AliyunTokenData
        TtsAudioPlayer.accessToken = data.token
        // 切换到 pax_common 偏好文件
        if (PrefUtils.currentName != "pax_common") {
            // PrefUtils writes to one preferences file at a time, so it is pointed at pax_common
            // first and stays there afterwards.
            PrefUtils.sharedPreferences =
                AppContextHolder.sApplication.getSharedPreferences("pax_common", Context.MODE_PRIVATE)
            PrefUtils.editor = PrefUtils.sharedPreferences.edit()
            PrefUtils.currentName = "pax_common"
        }
        PrefUtils.putPref(data.token, "ALIYUN_NLS_ACCESS_TOKEN")
    }
}
