package com.mobile.shannon.pax.collection

import com.mobile.shannon.pax.entity.event.PaxFileChangedEvent
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Uploads the files into the collection folder, then closes the loading dialog and announces the added files. */
suspend fun CoroutineScope.uploadAndRefresh(results: List<String?>?, folderId: Long) {
    val job = launch {
        uploadFiles(results, folderId)
    }
    // All uploads must finish before the dialog closes and the change event is sent.
    job.join()// await job
    // Short pause before dismissing the loading dialog.
    delay(500)
    DialogHelper.dismissLoading()
    // One event covers the whole batch, sent even if some uploads failed.
    org.greenrobot.eventbus.EventBus.getDefault().post(
        PaxFileChangedEvent(
            "ACTION_FILE_ADD",
            "BIZ_TYPE_COLLECTION"
        )
    )
}
