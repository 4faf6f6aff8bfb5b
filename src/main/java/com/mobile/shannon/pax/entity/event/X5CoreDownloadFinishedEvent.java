/*
 * A marker with no fields or methods; only its class signals anything.
 */
package com.mobile.shannon.pax.entity.event;

public final class X5CoreDownloadFinishedEvent {

}
