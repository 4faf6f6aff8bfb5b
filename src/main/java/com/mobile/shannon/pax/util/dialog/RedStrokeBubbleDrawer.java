/*
 * A captcha shape strategy. The block is a plain square outlined in a thick red stroke, and its
 * shadow paint is white at alpha 165 of 255.
 */
package com.mobile.shannon.pax.util.dialog;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.mobile.shannon.pax.widget.captcha.CaptchaStrategy;

public final class RedStrokeBubbleDrawer extends CaptchaStrategy {
    @Override
    public final Path createBlockPath(int size) {
        float f = (float) size;
        Path path = new Path();
        // For size 40 the path runs through (0,40), (40,40), (40,0) and (0,0), then closes, with
        // each edge one side length long.
        path.moveTo(0.0f, f);
        path.rLineTo(f, 0.0f);
        path.rLineTo(0.0f, -f);
        path.rLineTo(-f, 0.0f);
        path.close();
        return path;
    }

	@Override
    public final void decorateBlock(Canvas canvas, Path path) {
        Paint paint = new Paint();
        paint.setColor(-65536);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is centered on the edge, so 10 px of its 20 px width falls outside the
        // square.
        paint.setStrokeWidth(20.0f);
        canvas.drawPath(new Path(path), paint);
    }

    @Override
    public final Paint getBlockShadowPaint() {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        paint.setAlpha(165);
        return paint;
    }
}
