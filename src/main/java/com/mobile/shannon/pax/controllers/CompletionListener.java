/*
 * Runs an optional callback when a MediaPlayer finishes playing.
 */
package com.mobile.shannon.pax.controllers;

import android.media.MediaPlayer;
import kotlin.jvm.functions.Function0;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Picks a switch branch, but both branches run the same code, so every value behaves alike.
     */
    public final int variant;
    public final Function0 callback;

    public CompletionListener(int variant, Function0 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.variant) {
            case 0:
                Function0 callback = this.callback;
                // A null callback makes completion a no-op. Otherwise the callback is invoked once
                // for each completion event.
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            default:
                Function0 callback2 = this.callback;
                if (callback2 != null) {
                    callback2.invoke();
                    return;
                }
                return;
        }
    }
}
