package com.mobile.shannon.pax.floatball

import android.content.Context
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** [syncAndOpenDocCoroutine] as a coroutine block. */
class FloatWritingResultTask(
    private val paxIdStr: Any?,
    private val context: Context?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = syncAndOpenDocCoroutine(paxIdStr, context)
}

/** [syncSuccessCoroutine] as a coroutine block. */
class FloatWritingImageTask(
    private val syncBtn: ImageView,
    private val paxIdStr: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = syncSuccessCoroutine(syncBtn, paxIdStr)
}
