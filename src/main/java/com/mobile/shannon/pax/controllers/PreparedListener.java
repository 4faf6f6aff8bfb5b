/*
 * Reacts to a MediaPlayer becoming prepared. Variants 0 and 1 start playback and then run an
 * optional callback. Any other variant logs and forwards to the BookPlayer's own prepared
 * callback.
 */
package com.mobile.shannon.pax.controllers;

import android.media.MediaPlayer;
import android.util.Log;
import com.mobile.shannon.pax.read.bookread.booklisten.BookPlayer;
import com.mobile.shannon.pax.read.bookread.booklisten.PlayerPartCallback;
import kotlin.jvm.functions.Function0;

/**
 * Prepared-listener whose payload type depends on variant. Variants 0 and 1 hold a nullable Function0;
 * any other variant must hold a BookPlayer.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * Fixed at construction, it decides both how payload is cast and whether the player is started
     * here.
     */
    public final int variant;
    public final Object payload;

    public PreparedListener(int variant, Object payload) {
        this.variant = variant;
        this.payload = payload;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.variant) {
            case 0:
                // start() is called before the callback runs. A null player skips start but still
                // runs the callback.
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
                Function0 callback = (Function0) this.payload;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 1:
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
                Function0 callback2 = (Function0) this.payload;
                if (callback2 != null) {
                    callback2.invoke();
                    return;
                }
                return;
            // This branch does not start the player itself. A null payload throws
            // NullPointerException, and a payload that is not a BookPlayer throws
            // ClassCastException.
            default:
                Log.e("sampleapp", "tester setOnPreparedListener called");
                PlayerPartCallback playerPartCallback = ((BookPlayer) this.payload).getOnMediaPlayerPreparedCallback();
                // The callback is read at prepare time, so one set after construction is still
                // used.
                if (playerPartCallback != null) {
                    playerPartCallback.invoke();
                    return;
                }
                return;
        }
    }
}
