/*
 * Groups an AudioTrack, a playing flag, a byte buffer and a blocking queue of byte-array audio
 * chunks.
 */
package com.mobile.shannon.pax.controllers.tts;

import android.media.AudioTrack;

import java.util.concurrent.LinkedBlockingQueue;

public final class TtsPlaybackState {
    public AudioTrack audioTrack;
    public boolean playing;
    public byte[] buffer;
    public LinkedBlockingQueue<byte[]> audioQueue;
}
