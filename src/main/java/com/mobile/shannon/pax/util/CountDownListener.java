/*
 * Receives per-second ticks with the milliseconds left, then one finish call.
 */
package com.mobile.shannon.pax.util;

public interface CountDownListener {
    public abstract void onTick(long j);

    public abstract void onFinish();
}
