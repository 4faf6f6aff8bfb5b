// Stand-in for DKVideoPlayer's ProgressManager: where a VideoView saves and reads its play position per url.
package com.dueeeke.videoplayer.player;

public abstract class ProgressManager {
    public abstract void saveProgress(String url, long progress);

    public abstract long getSavedProgress(String url);
}
