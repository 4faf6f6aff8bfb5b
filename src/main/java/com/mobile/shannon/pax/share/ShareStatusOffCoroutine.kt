/*
 * Fetches the document by its paxId and, only on a SuccessResult, clears the share state on
 * metadata and switches the visible container from shared to not-shared. Any other result leaves
 * both views and metadata unchanged.
 */
package com.mobile.shannon.pax.share

import android.view.View
import com.mobile.shannon.base.service.ApiCallHelper
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.controllers.FetchByPaxIdCoroutine
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata
import viewutil.clear
import viewutil.show

suspend fun updateShareStatusOff(
    shareDoc: PaxDoc,
    metadata: PaxFileMetadata?,
    shareContainer: View,
    noShareContainer: View,
) {
    val fetchResult = DocSyncManager.instance.safeApiCall { FetchByPaxIdCoroutine(shareDoc.paxId) }
    if (fetchResult is SuccessResult) {
        // A null metadata skips this update, but the views are still switched.
        metadata?.setShareStatus(false, "")
        shareContainer.clear(true)
        noShareContainer.show(true)
    }
}
