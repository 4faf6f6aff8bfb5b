package com.mobile.shannon.pax.collection

import com.mobile.shannon.base.utils.PrefUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/** Uploads each non-blank entry into the folder one after another and reports every failed one. */
suspend fun CoroutineScope.uploadFiles(results: List<String?>?, folderId: Long) {
    // A null list uploads nothing; null or blank entries are skipped.
    results?.forEach {
        if (!it.isNullOrBlank()) {
            // The upload runs on the IO dispatcher and is awaited before the next entry starts, so
            // uploads are sequential.
            val uploadResult = async(Dispatchers.IO) {
                CollectionController.UpdateReadMarksJob(
                    folderId,
                    it
                )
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
