// Bridge in EventBus's package: opens EventBus's package-private invokeSubscriber to the merged task class.
package org.greenrobot.eventbus;

public final class EventBusAccess {
    public static void invokeSubscriber(EventBus bus, Object pendingPost) {
        bus.invokeSubscriber((PendingPost) pendingPost);
    }
}
