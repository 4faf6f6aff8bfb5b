// Stand-in for DKVideoPlayer's AbstractPlayer: the player engine a VideoView drives.
package com.dueeeke.videoplayer.player;

import android.view.SurfaceHolder;

public abstract class AbstractPlayer {
    public interface PlayerEventListener {
        void onError();

        void onCompletion();

        void onInfo(int what, int extra);

        void onPrepared();

        void onVideoSizeChanged(int width, int height);
    }

    protected PlayerEventListener mPlayerEventListener;

    public void setPlayerEventListener(PlayerEventListener listener) {
        mPlayerEventListener = listener;
    }

    public abstract void initPlayer();
    public abstract void setDataSource(String path);
    public abstract void prepareAsync();
    public abstract void start();
    public abstract void pause();
    public abstract void reset();
    public abstract boolean isPlaying();
    public abstract void seekTo(long time);
    public abstract void release();
    public abstract long getCurrentPosition();
    public abstract long getDuration();
    public abstract int getBufferedPercentage();
    public abstract void setDisplay(SurfaceHolder holder);
    public abstract void setSpeed(float speed);
    public abstract float getSpeed();
}
