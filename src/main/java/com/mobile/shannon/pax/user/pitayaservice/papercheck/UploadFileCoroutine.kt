/*
 * Uploads the file at activity.filePath through PaperCheckRepository.uploadAvatar, with results
 * coming back through PaperCheckReleaseCallback code 8.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck

import com.mobile.shannon.pax.share.ShareLambdaSupplier
import com.mobile.shannon.pax.util.dialog.DialogHelper
import java.io.File

/**
 * "上传文件"功能
 * */
internal suspend fun uploadFileCoroutine(activity: PaperCheckReleaseActivity) {
    // The loading dialog appears before the upload call starts.
    DialogHelper.showLoading(activity)
    PaperCheckRepository.uploadAvatar(
        File(activity.filePath),
        PaperCheckReleaseCallback(activity, 8),
        ShareLambdaSupplier(20)
    )
}
