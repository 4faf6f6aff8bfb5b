package com.mobile.shannon.pax.controllers;

import h5.m_2;
import s5.a_2;
import s5.l;

/**
 * Callback that captures every playback parameter up front and starts playback with them when it
 * is invoked.
 */
public final class PlaybackAction implements l {
    public final String path;
    public final Float speed;
    public final String key;
    public final boolean loop;
    public final a_2 onStart;
    public final a_2 onFinish;

    public PlaybackAction(String path, Float speed, String key, boolean loop, a_2 onStart, a_2 onFinish) {
        this.path = path;
        this.speed = speed;
        this.key = key;
        this.loop = loop;
        this.onStart = onStart;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object obj) {
        // The passed value is cast but never used. A non-String argument still throws
        // ClassCastException before playback starts.
        String fileId = (String) obj;
        AudioPlayer.prepareAndPlay(this.path, this.speed, this.key, this.loop, this.onStart, this.onFinish);
        // Returns m_2.a whatever happens, so callers get no signal about whether playback began.
        return m_2.a;
    }
}
