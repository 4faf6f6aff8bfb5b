package com.mobile.shannon.pax.share

import android.widget.TextView
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Saves the title of [metadata] as the name of [doc]; once saved, [titleTv] shows it. */
@Suppress("UNUSED_PARAMETER")
fun UpdateDocMetadataCoroutine(doc: PaxDoc, metadata: PaxFileMetadata, titleTv: TextView, completion: Continuation<*>?): suspend (CoroutineScope) -> Unit = {
    val name = metadata.title().orEmpty()
    DocSyncManager.renameDoc(doc.paxId, name, null) { titleTv.text = name }
}
