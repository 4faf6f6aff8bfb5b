package com.mobile.shannon.pax.util;

import android.os.CountDownTimer;

/**
 * Countdown that ticks once per second and forwards each tick and the finish to the listener.
 */
public final class PaxCountDownTimer extends CountDownTimer {

    public static final int rayBuilder = 0;

	public final CountDownListener listener;

    /**
     * j is the total duration in milliseconds.
     */
    public PaxCountDownTimer(long j, CountDownListener countDownListener) {
        super(j, 1000L);
        this.listener = countDownListener;
    }

    public final void startTimer() {
        System.currentTimeMillis();
        start();
    }

    @Override
    public final void onFinish() {
        this.listener.onFinish();
    }

    @Override
    public final void onTick(long j) {
        // j is the time remaining in milliseconds.
        this.listener.onTick(j);
    }
}
