/*
 * Shows a loading dialog and uploads the document at the given path. The extracted text goes to a
 * kind-4 WritingPolishCallback, which dismisses the dialog and fills the input box; failures go to
 * ShareLambdaSupplier(5).
 */
package com.mobile.shannon.pax.study.writingpolish

import com.mobile.shannon.pax.controllers.AIGenerateController
import com.mobile.shannon.pax.share.ShareLambdaSupplier
import com.mobile.shannon.pax.util.dialog.DialogHelper
import java.io.File

suspend fun uploadDocCoroutine(activity: WritingPolishActivity, docFilePath: String) {
    // Dismissed in the kind-4 callback, on the success path only.
    DialogHelper.showLoading(activity)

    val file = File(docFilePath)

    /**
     * response
     */
    val onResponse = WritingPolishCallback(activity, 4)

    /**
     * error
     */
    val kVoidOnReject = ShareLambdaSupplier(5)

    AIGenerateController.uploadDocAndGetContent(file, onResponse, kVoidOnReject)
}
