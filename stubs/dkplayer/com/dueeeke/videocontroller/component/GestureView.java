// Stand-in for DKVideoPlayer's GestureView: shows the target time while a swipe seeks.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import com.dueeeke.videoplayer.controller.GestureVideoController;
import com.dueeeke.videoplayer.util.PlayerUtils;

public class GestureView extends BaseComponent implements GestureVideoController.IGestureComponent {
    private final TextView mText;

    public GestureView(Context context) {
        super(context);
        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        mText.setPadding(pad, pad, pad, pad);
        mText.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        addView(mText, new LayoutParams(-2, -2, Gravity.CENTER));
    }

    @Override
    public void onStartSlide() {
        mControlWrapper.hide();
        setVisibility(VISIBLE);
    }

    @Override
    public void onStopSlide() {
        setVisibility(GONE);
    }

    @Override
    public void onPositionChange(int slidePosition, int currentPosition, int duration) {
        mText.setText(PlayerUtils.stringForTime(slidePosition) + " / " + PlayerUtils.stringForTime(duration));
    }
}
