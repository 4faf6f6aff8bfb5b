package com.mobile.shannon.pax.entity.event;

/**
 * A Event to notify the community page to reload.
 */
public final class ReloadCommunityEvent {

}
