// Stand-in for DKVideoPlayer's IVideoController: what a component may ask of the controller.
package com.dueeeke.videoplayer.controller;

public interface IVideoController {
    void startFadeOut();
    void stopFadeOut();
    boolean isShowing();
    void setLocked(boolean locked);
    boolean isLocked();
    void startProgress();
    void stopProgress();
    void hide();
    void show();
    boolean hasCutout();
    int getCutoutHeight();
}
