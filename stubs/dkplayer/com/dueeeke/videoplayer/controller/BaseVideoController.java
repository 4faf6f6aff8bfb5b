// Stand-in for DKVideoPlayer's BaseVideoController: holds the control components, passes play and player
// states to them, shows and hides them (fading out after a while) and feeds them progress once a second.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import com.dueeeke.videoplayer.player.VideoView;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseVideoController extends FrameLayout implements IVideoController {
    protected ControlWrapper mControlWrapper;
    protected final Map<IControlComponent, Boolean> mControlComponents = new LinkedHashMap<>();
    protected int mDefaultTimeout = 4000;
    protected boolean mShowing;
    protected boolean mIsLocked;
    protected boolean mEnableOrientation;
    private boolean mIsStartProgress;

    private final Runnable mFadeOut = this::hide;
    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            int duration = (int) mControlWrapper.getDuration();
            int position = (int) mControlWrapper.getCurrentPosition();
            for (IControlComponent c : mControlComponents.keySet()) c.setProgress(duration, position);
            setProgress(duration, position);
            if (mControlWrapper.isPlaying()) postDelayed(this, 1000 - position % 1000);
            else mIsStartProgress = false;
        }
    };

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getLayoutId() != 0) LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initView();
    }

    protected abstract int getLayoutId();

    protected void initView() {}

    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        mControlWrapper = new ControlWrapper(mediaPlayer, this);
        for (IControlComponent c : mControlComponents.keySet()) c.attach(mControlWrapper);
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent c : components) addControlComponent(c, false);
    }

    // A private component is not added to this view; its owner places it.
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        mControlComponents.put(component, isPrivate);
        if (mControlWrapper != null) component.attach(mControlWrapper);
        View view = component.getView();
        if (view != null && !isPrivate) addView(view, 0);
    }

    public void removeControlComponent(IControlComponent component) {
        View view = component.getView();
        if (view != null && !Boolean.TRUE.equals(mControlComponents.get(component))) removeView(view);
        mControlComponents.remove(component);
    }

    public void setEnableOrientation(boolean enableOrientation) {
        mEnableOrientation = enableOrientation;
    }

    public void setPlayState(int playState) {
        for (IControlComponent c : mControlComponents.keySet()) c.onPlayStateChanged(playState);
        onPlayStateChanged(playState);
    }

    public void setPlayerState(int playerState) {
        for (IControlComponent c : mControlComponents.keySet()) c.onPlayerStateChanged(playerState);
        onPlayerStateChanged(playerState);
    }

    protected void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                mIsLocked = false;
                mShowing = false;
                removeCallbacks(mFadeOut);
                stopProgress();
                break;
            case VideoView.STATE_PLAYING:
                startProgress();
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                mIsLocked = false;
                mShowing = false;
                removeCallbacks(mFadeOut);
                break;
            default:
                break;
        }
    }

    protected void onPlayerStateChanged(int playerState) {}

    protected void onVisibilityChanged(boolean isVisible, Animation anim) {}

    protected void onLockStateChanged(boolean isLocked) {}

    protected void setProgress(int duration, int position) {}

    // Whether to warn before playing on a mobile network.
    public boolean showNetWarning() {
        return false;
    }

    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void show() {
        if (mShowing) return;
        mShowing = true;
        changeVisibility(true);
        startFadeOut();
    }

    @Override
    public void hide() {
        if (!mShowing) return;
        mShowing = false;
        stopFadeOut();
        changeVisibility(false);
    }

    private void changeVisibility(boolean isVisible) {
        Animation anim = new AlphaAnimation(isVisible ? 0f : 1f, isVisible ? 1f : 0f);
        anim.setDuration(300);
        if (!mIsLocked) {
            for (IControlComponent c : mControlComponents.keySet()) c.onVisibilityChanged(isVisible, anim);
        }
        onVisibilityChanged(isVisible, anim);
    }

    @Override
    public boolean isShowing() {
        return mShowing;
    }

    @Override
    public void startFadeOut() {
        removeCallbacks(mFadeOut);
        postDelayed(mFadeOut, mDefaultTimeout);
    }

    @Override
    public void stopFadeOut() {
        removeCallbacks(mFadeOut);
    }

    @Override
    public void setLocked(boolean locked) {
        mIsLocked = locked;
        for (IControlComponent c : mControlComponents.keySet()) c.onLockStateChanged(locked);
        onLockStateChanged(locked);
    }

    @Override
    public boolean isLocked() {
        return mIsLocked;
    }

    @Override
    public void startProgress() {
        if (mIsStartProgress || mControlWrapper == null) return;
        post(mShowProgress);
        mIsStartProgress = true;
    }

    @Override
    public void stopProgress() {
        if (!mIsStartProgress) return;
        removeCallbacks(mShowProgress);
        mIsStartProgress = false;
    }

    @Override
    public boolean hasCutout() {
        return false;
    }

    @Override
    public int getCutoutHeight() {
        return 0;
    }
}
