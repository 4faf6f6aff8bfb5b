// Stand-in for VoiceLineView (com.carlos.voiceline.mylibrary), which no registry serves: a wave
// line across the view whose height follows the last volume set.
package com.carlos.voiceline.mylibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class VoiceLineView extends View {
    public static final int MODE_RECT = 0;
    public static final int MODE_LINE = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private float mVolume;
    private float mPhase;
    private int mMode = MODE_LINE;

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        mPaint.setColor(0xFFEB3471);
    }

    public int getMode() {
        return mMode;
    }

    // volume: 0..100
    public void setVolume(int volume) {
        mVolume = Math.max(0, Math.min(100, volume)) / 100f;
        postInvalidateDelayed(30);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), mid = getHeight() / 2f, amplitude = mid * Math.max(0.05f, mVolume);
        mPhase += 0.4f;
        mPath.reset();
        for (int x = 0; x <= w; x += 4) {
            float y = mid + amplitude * (float) (Math.sin(x / w * 4 * Math.PI + mPhase) * Math.sin(x / w * Math.PI));
            if (x == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        canvas.drawPath(mPath, mPaint);
    }
}
