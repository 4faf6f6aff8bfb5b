// Stand-in for DKVideoPlayer's AndroidMediaPlayer: AbstractPlayer over android.media.MediaPlayer.
package com.dueeeke.videoplayer.player;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.SurfaceHolder;

public class AndroidMediaPlayer extends AbstractPlayer {
    protected MediaPlayer mMediaPlayer;
    private int mBufferedPercent;
    private float mSpeed = 1f;

    @Override
    public void initPlayer() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> { mPlayerEventListener.onError(); return true; });
        mMediaPlayer.setOnCompletionListener(mp -> mPlayerEventListener.onCompletion());
        mMediaPlayer.setOnInfoListener((mp, what, extra) -> { mPlayerEventListener.onInfo(what, extra); return true; });
        mMediaPlayer.setOnBufferingUpdateListener((mp, percent) -> mBufferedPercent = percent);
        mMediaPlayer.setOnPreparedListener(mp -> mPlayerEventListener.onPrepared());
        mMediaPlayer.setOnVideoSizeChangedListener((mp, w, h) -> mPlayerEventListener.onVideoSizeChanged(w, h));
    }

    @Override
    public void setDataSource(String path) {
        try {
            mMediaPlayer.setDataSource(path);
        } catch (Exception e) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void prepareAsync() {
        try {
            mMediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            mPlayerEventListener.onError();
        }
    }

    @Override public void start() { mMediaPlayer.start(); }
    @Override public void pause() { mMediaPlayer.pause(); }
    @Override public void reset() { mMediaPlayer.reset(); }
    @Override public boolean isPlaying() { return mMediaPlayer.isPlaying(); }
    @Override public void seekTo(long time) { mMediaPlayer.seekTo((int) time); }
    @Override public void release() { mMediaPlayer.release(); }
    @Override public long getCurrentPosition() { return mMediaPlayer.getCurrentPosition(); }
    @Override public long getDuration() { return mMediaPlayer.getDuration(); }
    @Override public int getBufferedPercentage() { return mBufferedPercent; }
    @Override public void setDisplay(SurfaceHolder holder) { mMediaPlayer.setDisplay(holder); }
    @Override public float getSpeed() { return mSpeed; }

    @Override
    public void setSpeed(float speed) {
        mSpeed = speed;
        try {
            mMediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        } catch (Exception ignored) {
            // not yet prepared, or the source does not allow it
        }
    }
}
