package com.mobile.shannon.pax.util.dialog;

import com.mobile.shannon.pax.entity.notification.SystemNotification;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The launchable block of NotificationRemoveCoroutine for one notification; the completion given
 * to the constructor is unused.
 */
public final class NotificationRemoveCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SystemNotification notification;

    public NotificationRemoveCoroutine(SystemNotification notification, Continuation<?> completion) {
        this.notification = notification;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return NotificationRemoveCoroutineKt.NotificationRemoveCoroutine(notification, continuation);
    }
}
