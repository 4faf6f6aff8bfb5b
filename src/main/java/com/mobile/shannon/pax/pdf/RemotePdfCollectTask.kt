/*
 * Collects a remote PDF by its URL and title, then confirms in the UI by showing a toast and
 * switching the collect icon to its filled state. The wrapper class lets a Java listener launch
 * this as a coroutine block.
 */
package com.mobile.shannon.pax.pdf

import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.DocSyncManager

internal suspend fun RemotePDFActivity.RemotePdfCollectTask() {
    // `mPdfTitle!!` throws if the title is still null. Any result other than `SuccessResult` falls
    // through the `when` without any feedback to the user.
    when (DocSyncManager.collectDoc(mPdfUrl, mPdfTitle!!)) {
        is SuccessResult -> {
            PrefUtils.showToast(getString(R.string.collect_success))
            binding.collectIcon.setImageResource(R.drawable.ic_collect_fill)
        }
    }
}

/** [RemotePdfCollectTask] as a launch block, for the Java listener. */
class RemotePdfCollectTask(
    private val activity: RemotePDFActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.RemotePdfCollectTask()
}
