// Stand-in for IndicatorSeekBar (com.warkiz.widget), which no registry serves: a SeekBar with a
// float min/max/progress API, an indicator bubble while dragging, and OnSeekChangeListener.
package com.warkiz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

public class IndicatorSeekBar extends SeekBar {
    private final Indicator mIndicator;
    private OnSeekChangeListener mListener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar);
        super.setMin(Math.round(a.getFloat(R.styleable.IndicatorSeekBar_isb_min, 0f)));
        super.setMax(Math.round(a.getFloat(R.styleable.IndicatorSeekBar_isb_max, 100f)));
        super.setProgress(Math.round(a.getFloat(R.styleable.IndicatorSeekBar_isb_progress, 0f)));
        int layout = a.getResourceId(R.styleable.IndicatorSeekBar_isb_indicator_content_layout, 0);
        a.recycle();
        View content = layout != 0 ? LayoutInflater.from(context).inflate(layout, null) : new TextView(context);
        mIndicator = new Indicator(content, layout != 0);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mListener != null) {
                    SeekParams params = new SeekParams(IndicatorSeekBar.this);
                    params.progress = progress;
                    params.thumbPosition = progress - getMin();
                    params.fromUser = fromUser;
                    mListener.onSeeking(params);
                }
                if (fromUser) {
                    mIndicator.update(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIndicator.update(IndicatorSeekBar.this);
                if (mListener != null) {
                    mListener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mIndicator.hide();
                if (mListener != null) {
                    mListener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        mListener = listener;
    }

    public Indicator getIndicator() {
        return mIndicator;
    }

    public void setProgress(float progress) {
        super.setProgress(Math.round(progress));
    }

    public void setMin(float min) {
        super.setMin(Math.round(min));
    }

    public void setMax(float max) {
        super.setMax(Math.round(max));
    }
}
