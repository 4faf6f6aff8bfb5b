/*
 * Saves a tag on a document by calling DocSyncManager.updateDocRemote with a PdfChooseCallback of
 * index 2, which carries the tag list, adapter, doc and context. WorkTagSaveCoroutine wraps this
 * call in a block that can be launched in a CoroutineScope.
 */
package com.mobile.shannon.pax.mywork

import android.content.Context
import com.mobile.shannon.pax.collection.PdfChooseCallback
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.file.common.PaxDoc

/**
 * 保存
 */
suspend fun saveWorkTag(
    tag: String,
    allTags: ArrayList<String>,
    adapter: WorkTagManageAdapter,
    doc: PaxDoc,
    context: Context
) {
    DocSyncManager.updateDocRemote(
            null,
            tag,
            PdfChooseCallback(allTags, tag, adapter, doc, context, 2)
    )
}

/** The launchable form: a coroutine block that runs [saveWorkTag]; [completion] is unused. */
@Suppress("UNCHECKED_CAST")
fun WorkTagSaveCoroutine(
    tag: String,
    allTags: ArrayList<*>,
    adapter: WorkTagManageAdapter,
    doc: PaxDoc,
    context: Context,
    completion: Any?
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { saveWorkTag(tag, allTags as ArrayList<String>, adapter, doc, context) }
