package com.mobile.shannon.pax.controllers;

import android.media.MediaPlayer;
import s5.a_2;

/**
 * Completion listener that runs an optional callback. Both variants behave the same, and a null
 * callback does nothing.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final int variant;
    public final a_2 callback;

    public CompletionListener(int variant, a_2 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The MediaPlayer argument is never used. Only the stored callback runs when playback
        // completes.
        switch (this.variant) {
            case 0:
                a_2 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            default:
                a_2 callback2 = this.callback;
                if (callback2 != null) {
                    callback2.invoke();
                    return;
                }
                return;
        }
    }
}
