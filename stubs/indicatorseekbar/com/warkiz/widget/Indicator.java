// Stand-in for IndicatorSeekBar (com.warkiz.widget), which no registry serves: the bubble shown
// above the bar while it is dragged; its content view is the layout's isb_indicator_content_layout
// or, without one, a text of the progress.
package com.warkiz.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Indicator {
    private final View mContentView;
    private final boolean mCustom;
    private final PopupWindow mPopup;

    Indicator(View contentView, boolean custom) {
        mContentView = contentView;
        mCustom = custom;
        mPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    public View getContentView() {
        return mContentView;
    }

    void update(IndicatorSeekBar bar) {
        if (!mCustom) {
            ((TextView) mContentView).setText(String.valueOf(bar.getProgress()));
        }
        mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int range = Math.max(1, bar.getMax() - bar.getMin());
        int trackWidth = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        int x = bar.getPaddingLeft() + trackWidth * (bar.getProgress() - bar.getMin()) / range - mContentView.getMeasuredWidth() / 2;
        int y = -bar.getHeight() - mContentView.getMeasuredHeight();
        if (mPopup.isShowing()) {
            mPopup.update(bar, x, y, -1, -1);
        } else if (bar.getWindowToken() != null) {
            mPopup.showAsDropDown(bar, x, y);
        }
    }

    void hide() {
        mPopup.dismiss();
    }
}
