/*
 * Uploads a local image in a coroutine on the receiver scope while a loading dialog shows, then
 * passes the caller a string or null. Type "ocr" uses uploadLocalFile with a result lambda and a
 * completion lambda that hides the dialog; any other type awaits uploadFileDoc and maps a
 * SuccessResult carrying an UploadImageResponse to its imageUrl.
 */
package com.mobile.shannon.pax.write

import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.util.dialog.DialogHelper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.imageProcessDispatch(type: String, activity: WritingWebActivity, path: String, callback: (String?) -> Unit) {
    if (type == "ocr") {
        DialogHelper.showLoading(activity)
        launch {
            DocSyncManager.uploadLocalFile(File(path), {
                callback(it as String?)
            }) {
                DialogHelper.dismissLoading()
            }
        }
    } else {
        DialogHelper.showLoading(activity)
        launch {
            val result = DocSyncManager.uploadFileDoc(File(path))
            when (result) {
                is SuccessResult -> {
                    callback((result.data as? com.mobile.shannon.pax.entity.doc.UploadImageResponse)?.imageUrl)
                }
                else -> {
                    callback(null)
                }
            }
            // Runs after the callback on both outcomes, so the dialog stays up while the callback
            // works.
            DialogHelper.dismissLoading()
        }
    }
}
