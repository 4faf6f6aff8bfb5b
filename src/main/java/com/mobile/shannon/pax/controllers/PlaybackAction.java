/*
 * Adapts an audio request into a one-argument function. Its fields fix the path, speed, key, loop
 * flag and the start and finish callbacks that are passed to AudioPlayer.prepareAndPlay.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlaybackAction implements Function1 {
    public final String path;
    /**
     * Speed is boxed, so null can be stored, and it is handed to prepareAndPlay unchanged.
     */
    public final Float speed;
    public final String key;
    public final boolean loop;
    public final Function0 onStart;
    public final Function0 onFinish;

    public PlaybackAction(String path, Float speed, String key, boolean loop, Function0 onStart, Function0 onFinish) {
        this.path = path;
        this.speed = speed;
        this.key = key;
        this.loop = loop;
        this.onStart = onStart;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object obj) {
        // Because of the cast, a non-String argument throws ClassCastException before playback is
        // requested. A null argument passes.
        String fileId = (String) obj;
        AudioPlayer.prepareAndPlay(this.path, this.speed, this.key, this.loop, this.onStart, this.onFinish);
        // Returns Unit.INSTANCE whatever happens, so callers get no signal about whether playback began.
        return Unit.INSTANCE;
    }
}
