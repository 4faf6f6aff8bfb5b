package com.mobile.shannon.pax.common

import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.event.ShareTaskReportSuccessEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

// Reports a share as the daily "share" task, launched in the background by the share actions.
class ShareRequest(private val extras: Map<out String?, String?>?, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The same extras map feeds both the event and the callback.
        @Suppress("UNCHECKED_CAST")
        UserRepository.trackEvent("share", extras as Map<String?, String?>?, { _: Any? -> EventBus.getDefault().post(ShareTaskReportSuccessEvent(extras as Map<String, String>?)) })
    }
}
