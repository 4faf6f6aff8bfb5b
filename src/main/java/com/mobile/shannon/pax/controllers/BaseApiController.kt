/*
 * Runs API calls through executeSafely and, when the caller asks for error messages, reacts to
 * failures: it logs the error, shows a dialog for code 1001 on the current PaxBaseActivity, and
 * logs the user out on code 401 unless the attached data error response carries code 2002 or 2003.
 * The result is returned unchanged in every case, so callers still check for ErrorResult
 * themselves. The companion builds multipart pieces for uploads: plain-text fields, and file parts
 * whose media type is looked up from the file extension.
 */
package com.mobile.shannon.pax.controllers

import android.util.Log
import com.mobile.shannon.base.service.ApiCallHelper
import com.mobile.shannon.base.service.DataErrorException
import com.mobile.shannon.base.service.ErrorResult
import com.mobile.shannon.base.service.ServiceUtil
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.util.FileUriUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

abstract class BaseApiController : ApiCallHelper() {
    override suspend fun safeApiCall(
        showErrorMessage: Boolean,
        call: suspend () -> Any?
    ): ServiceUtil {
        val result = executeSafely(call)
        // Successful results, and failures with showErrorMessage set to false, skip all of the
        // handling below.
        if (result is ErrorResult && showErrorMessage) {
            Log.e(
                "BasePaxRepository",
                "safeApiCall error: code=${result.exception.code}, msg=${result.exception.message}, source=${result.exception.source}, api=${result.exception.api}"
            )
            GlobalScope.launch(Dispatchers.Main) {
                ShowErrorMessage(result as ServiceUtil)
            }
            when (result.exception.code) {
                // The dialog is shown only if the current activity is a PaxBaseActivity; otherwise
                // nothing happens for this code.
                1001 -> (PaxBaseActivity.currentActivity as? PaxBaseActivity)?.let { activity ->
                    activity.launch(Dispatchers.Main) {
                        ShowErrorMessage(result).invoke()
                    }
                }

                401 -> {
                    val dataExceptionResponse = (result.exception.cause as? DataErrorException)
                        ?.getDataErrorResponse()
                    val respDataCode = dataExceptionResponse?.code
                    // A missing DataErrorException or a missing response gives a null code, which
                    // also leads to logout.
                    if (respDataCode != 2002 && respDataCode != 2003) {
                        UserRepository.logout(result.exception.message)
                    }
                }
            }
        }
        return result
    }

    companion object {
        fun createTextRequestBody(param: String): RequestBody =
            param.toRequestBody("text/plain".toMediaType())

        fun createFilePart(name: String, file: File): MultipartBody.Part {
            val originFileName = file.name
            val fileName = file.name
            val indexOfDot = fileName.lastIndexOf(".")
            var mediaType = "*/*"
            if (indexOfDot >= 0) {
                val extension = fileName.substring(indexOfDot, fileName.length).lowercase()
                if (extension != "") {
                    // 按扩展名查表，取最后一个匹配的 MIME 类型
                    FileUriUtils.mimeTypeTable
                        .forEach {
                            if (extension == it[0]) mediaType = it[1]
                        }
                }
            }
            val requestFile = file.asRequestBody(mediaType.toMediaType())
            var uploadFile =
                MultipartBody.Part.createFormData(name, originFileName, requestFile)
            return uploadFile
        }
    }
}
