/*
 * Runs one of two player events for a single part of a listened book, chosen by type: the part's
 * player being prepared, or the part finishing. Each instance is bound to one part index. When
 * invoked, it reads the shared currentPart of its BookListenConfig, so events from a player whose
 * part is no longer current are ignored. On completion it advances currentPart by one, clears the
 * time offset and asks the config to play again.
 */
package com.mobile.shannon.pax.read.bookread.booklisten;

import android.media.MediaPlayer;
import android.util.Log;

import kotlin.Unit;

public final class PlayerPartCallback implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects the prepared handling; every other value falls through to the completion handling
     * below the switch.
     */
    public final int type;
    public final BookListenConfig player;
    public final int partIndex;

    public PlayerPartCallback(int partIndex, BookListenConfig player, int type) {
        this.type = type;
        this.partIndex = partIndex;
        this.player = player;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                // The player for this part is prepared; start it if it is the current one.
                BookListenConfig bookListen = this.player;
                int currentPart = bookListen.currentPart;
                int part = this.partIndex;
                String tag = "jdoe";
                String message = "getMediaPlayer onPrepared: part=" + part + ", mCurrentPlayingPart=" + currentPart;
                Log.e(tag, message);
                if (bookListen.currentPart == part) {
                    bookListen.playPart();
                }
                return unit;
            }
        }
        // The current part finished playing; move on to the next part.
        BookListenConfig bookListen = this.player;
        int currentPart = bookListen.currentPart;
        int part = this.partIndex;
        // For example, part 3 finishing while currentPart is 3 moves playback to part 4, while a
        // late completion from part 2 does nothing.
        if (part == currentPart) {
            MediaPlayer mediaPlayer = bookListen.getPlayer();
            if (mediaPlayer != null) {
                String tag = "jdoe";
                String message = "getMediaPlayer completed: part=" + part + ", mCurrentPlayingPart=" + bookListen.currentPart + ", mCurrentPlayingPart++";
                Log.e(tag, message);
                // The index is advanced and the offset zeroed before playPart runs, so that call
                // sees the new part and a zero offset.
                bookListen.currentPart++;
                bookListen.setCurrentTimeOffset(0L);
                bookListen.playPart();
            }
        }
        return unit;
    }
}
