/*
 * Saves the typed text as a new document in the WORK folder, showing a loading dialog until
 * TextInputCallback kind 3 gets the CreateDocResponse. SaveTextDocCoroutine wraps the same call so
 * that a plain launch can run it.
 */
package com.mobile.shannon.pax.home.writer

import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.controllers.tts.ResultCallback
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.util.dialog.DialogHelper

import com.blankj.utilcode.util.TimeUtils

suspend fun saveTextDoc (activity: TextInputActivity) {
    DialogHelper.showLoading(activity)
    // The title is the text of binding.i, then "_", then the current time in yyyy-MM-dd HH:mm:ss
    // form, so input "Notes" becomes "Notes_" plus that timestamp; the body is the text of
    // binding.d.
    DocSyncManager.createDocWithPath(
        PaxFolderType.WORK.id,
        activity.binding.i.text.toString() + "_" + TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
        activity.binding.d.text.toString(),
        TextInputCallback(activity, 3),
        ResultCallback(14)
    )
}

/**
 * The save as a coroutine block, for Java launch calls.
 */
class SaveTextDocCoroutine(
    private val activity: TextInputActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the stored activity is simply handed to saveTextDoc.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveTextDoc(activity)
}
