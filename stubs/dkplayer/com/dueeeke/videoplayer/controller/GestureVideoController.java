// Stand-in for DKVideoPlayer's GestureVideoController: a tap shows or hides the controls, a double tap
// plays or pauses, and a horizontal swipe seeks (in full screen, or always when enabled in normal mode).
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import com.dueeeke.videoplayer.player.VideoView;

public abstract class GestureVideoController extends BaseVideoController {
    public interface IGestureComponent extends IControlComponent {
        void onStartSlide();

        void onStopSlide();

        void onPositionChange(int slidePosition, int currentPosition, int duration);
    }

    protected boolean mEnableInNormal;
    private boolean mIsFullScreen;
    private int mSeekPosition = -1;
    private final GestureDetector mGestureDetector;

    public GestureVideoController(Context context) {
        this(context, null);
    }

    public GestureVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mControlWrapper != null) mControlWrapper.toggleShowState();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mControlWrapper != null && !isLocked()) mControlWrapper.togglePlay();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (mControlWrapper == null || isLocked() || e1 == null || !(mIsFullScreen || mEnableInNormal)) return false;
                float deltaX = e2.getX() - e1.getX();
                if (mSeekPosition < 0 && Math.abs(deltaX) < Math.abs(e2.getY() - e1.getY())) return false;
                int duration = (int) mControlWrapper.getDuration();
                int current = (int) mControlWrapper.getCurrentPosition();
                if (mSeekPosition < 0) {
                    for (IControlComponent c : mControlComponents.keySet())
                        if (c instanceof IGestureComponent) ((IGestureComponent) c).onStartSlide();
                }
                // A swipe across the whole width moves 2 minutes
                int position = (int) (current + deltaX / Math.max(1, getWidth()) * 120000);
                mSeekPosition = Math.max(0, Math.min(duration, position));
                for (IControlComponent c : mControlComponents.keySet())
                    if (c instanceof IGestureComponent) ((IGestureComponent) c).onPositionChange(mSeekPosition, current, duration);
                return true;
            }
        });
    }

    public void setEnableInNormal(boolean enableInNormal) {
        mEnableInNormal = enableInNormal;
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        mIsFullScreen = playerState == VideoView.PLAYER_FULL_SCREEN;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mSeekPosition >= 0) {
            for (IControlComponent c : mControlComponents.keySet())
                if (c instanceof IGestureComponent) ((IGestureComponent) c).onStopSlide();
            mControlWrapper.seekTo(mSeekPosition);
            mSeekPosition = -1;
        }
        return handled || super.onTouchEvent(event);
    }
}
