/*
 * Wraps Android's CountDownTimer with a fixed one-second interval and forwards each tick and the
 * finish to a listener. The listener can also be built from a two-argument Kotlin function.
 */
package com.mobile.shannon.pax.util;

import android.os.CountDownTimer;

public final class PaxCountDownTimer extends CountDownTimer {

    public static final int rayBuilder = 0;

    /** The same start value, under the name the bind screens read. */
    public static final int DEFAULT_VALUE = rayBuilder;

	public final CountDownListener listener;

    public PaxCountDownTimer(long j, CountDownListener countDownListener) {
        // Because the interval is fixed at 1000 ms, a 5000 ms timer ticks about five times before
        // it finishes.
        super(j, 1000L);
        this.listener = countDownListener;
    }

    /**
     * Sends each tick, and 0 on finish, to callback as (millisUntilFinished, finished).
     */
    public PaxCountDownTimer(long j, kotlin.jvm.functions.Function2<Long, Boolean, kotlin.Unit> callback) {
        this(j, new CountDownListener() {
            @Override
            public void onTick(long millis) {
                callback.invoke(millis, false);
            }

            @Override
            public void onFinish() {
                callback.invoke(0L, true);
            }
        });
    }

    public final void startTimer() {
        System.currentTimeMillis();
        // Calling this again restarts the countdown from the full duration.
        start();
    }

    @Override
    public final void onFinish() {
        this.listener.onFinish();
    }

    @Override
    public final void onTick(long j) {
        this.listener.onTick(j);
    }
}
