// Shared base of the stand-in DKVideoPlayer UI components in this package: a FrameLayout holding the ControlWrapper.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;

public abstract class BaseComponent extends FrameLayout implements IControlComponent {
    protected ControlWrapper mControlWrapper;

    BaseComponent(Context context) {
        super(context);
        setVisibility(GONE);
    }

    @Override public void attach(ControlWrapper controlWrapper) { mControlWrapper = controlWrapper; }
    @Override public View getView() { return this; }
    @Override public void onVisibilityChanged(boolean isVisible, Animation anim) {}
    @Override public void onPlayStateChanged(int playState) {}
    @Override public void onPlayerStateChanged(int playerState) {}
    @Override public void setProgress(int duration, int position) {}
    @Override public void onLockStateChanged(boolean isLocked) {}
}
