/*
 * Routes one server-sent chat event to its optional callback by event name, and shares an
 * over-limit flag between the start and end events through a mutable reference.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.algo.SseChatEvent
import kotlin.jvm.internal.Ref

fun chatEventDispatchTask(
    sseEvent: SseChatEvent,
    isOverLimit: Ref.BooleanRef,
    onEventStart: Function0<Unit>?,
    onEventEnd: Function1<Boolean, Unit>?,
    onEventAllergic: Function1<String?, Any?>?,
    onReasoning: Function1<String, Unit>?,
    onEventAppend: Function1<String, Unit>?,
    onEventReplace: Function1<String, Any?>?
) {
    // Event names not listed here are ignored.
    when (sseEvent.event) {
        "start" -> {
            // Only a start event whose data is exactly "over limit" sets the flag to true, and the
            // later end event reports that value.
            isOverLimit.element = sseEvent.data == "over limit"
            onEventStart?.invoke()
        }
        "append" -> {
            // For append, reasoning and replace, an event with null data is skipped, while
            // allergic passes its data on even when it is null.
            sseEvent.data?.let { onEventAppend?.invoke(it) }
        }
        "reasoning_content" -> {
            sseEvent.data?.let { onReasoning?.invoke(it) }
        }
        "replace" -> {
            sseEvent.data?.let { onEventReplace?.invoke(it) }
        }
        "end" -> {
            onEventEnd?.invoke(isOverLimit.element)
        }
        "allergic" -> {
            onEventAllergic?.invoke(sseEvent.data)
        }
    }
}
