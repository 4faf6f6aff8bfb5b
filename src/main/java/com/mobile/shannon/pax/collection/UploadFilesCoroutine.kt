package com.mobile.shannon.pax.collection

import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.doc.PaxDocType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File

/** Uploads each non-blank entry into the folder one after another and reports every failed one. */
suspend fun CoroutineScope.uploadFiles(results: List<String?>?, folderId: Long) {
    // A null list uploads nothing; null or blank entries are skipped.
    results?.forEach {
        if (!it.isNullOrBlank()) {
            // The upload runs on the IO dispatcher and is awaited before the next entry starts, so
            // uploads are sequential.
            val uploadResult = async(Dispatchers.IO) {
                // The file's extension picks the doc type: pdf, txt, otherwise an image.
                val type = when (it.substringAfterLast('.', "").lowercase()) {
                    "pdf" -> PaxDocType.PDF
                    "txt" -> PaxDocType.TXT
                    else -> PaxDocType.IMAGE
                }
                DocSyncManager.importFileDoc(File(it), type, folderId, null, null) is SuccessResult
            }
            val suc = uploadResult.await()
            // A failure only shows a toast naming the entry; the remaining entries are still
            // uploaded.
            if (!suc) {  // ! 处理上传失败的情况
                PrefUtils.showToast(it + "上传失败")
            }
        }
    }
}
