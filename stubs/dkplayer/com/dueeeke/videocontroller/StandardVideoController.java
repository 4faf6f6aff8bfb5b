// Stand-in for DKVideoPlayer's StandardVideoController: the gesture controller with a lock button (shown in
// full screen) and a loading spinner (shown while preparing or buffering). A subclass layout may hold views
// with the ids lock and loading; missing ones are made here.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.dueeeke.videoplayer.controller.GestureVideoController;
import com.dueeeke.videoplayer.player.VideoView;

public class StandardVideoController extends GestureVideoController {
    public ImageView mLockButton;
    protected ProgressBar mLoadingProgress;
    private boolean mFullScreen;

    public StandardVideoController(Context context) {
        this(context, null);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        super.initView();
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        mLockButton = findViewById(R.id.lock);
        if (mLockButton == null) {
            mLockButton = new ImageView(getContext());
            mLockButton.setImageResource(R.drawable.dkplayer_ic_action_lock_open);
            addView(mLockButton, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        }
        mLockButton.setVisibility(GONE);
        mLockButton.setOnClickListener(v -> mControlWrapper.toggleLockState());
        mLoadingProgress = findViewById(R.id.loading);
        if (mLoadingProgress == null) {
            mLoadingProgress = new ProgressBar(getContext());
            addView(mLoadingProgress, new LayoutParams(size, size, Gravity.CENTER));
        }
        mLoadingProgress.setVisibility(GONE);
    }

    public ImageView getLockButton() {
        return mLockButton;
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        mLockButton.setVisibility(isVisible && mFullScreen ? VISIBLE : GONE);
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        mFullScreen = playerState == VideoView.PLAYER_FULL_SCREEN;
        mLockButton.setVisibility(mFullScreen && isShowing() ? VISIBLE : GONE);
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        boolean loading = playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_BUFFERING;
        mLoadingProgress.setVisibility(loading ? VISIBLE : GONE);
        if (playState == VideoView.STATE_IDLE || playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            mLockButton.setSelected(false);
            mLockButton.setVisibility(GONE);
        }
    }

    @Override
    protected void onLockStateChanged(boolean isLocked) {
        mLockButton.setSelected(isLocked);
        mLockButton.setImageResource(isLocked ? R.drawable.dkplayer_ic_action_lock_close : R.drawable.dkplayer_ic_action_lock_open);
    }

    @Override
    public boolean onBackPressed() {
        if (isLocked()) {
            show();
            return true;
        }
        if (mControlWrapper != null && mControlWrapper.isFullScreen()) {
            mControlWrapper.stopFullScreen();
            return true;
        }
        return super.onBackPressed();
    }
}
