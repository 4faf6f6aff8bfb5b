package com.mobile.shannon.pax.collection

import com.mobile.shannon.pax.entity.event.PaxFileChangedEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

/**
 * After an upload into the collection: announces the added file so the lists reload.
 */
class PostUploadCoroutine(
    private val mode: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EventBus.getDefault().post(PaxFileChangedEvent("ACTION_FILE_ADD", "BIZ_TYPE_COLLECTION"))
    }
}
