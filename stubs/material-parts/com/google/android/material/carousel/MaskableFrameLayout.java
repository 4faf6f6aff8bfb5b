// Stand-in for Material's MaskableFrameLayout (newer than the Material on the class path): a frame
// layout whose children are drawn clipped to a mask rectangle.
package com.google.android.material.carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {
    public final RectF maskRect = new RectF();

    public MaskableFrameLayout(Context context) {
        super(context);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (maskRect.isEmpty()) {
            super.dispatchDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipRect(maskRect);
        b(this, canvas);
        canvas.restoreToCount(save);
    }

    /** Draws the children without the mask. */
    public static void b(MaskableFrameLayout layout, Canvas canvas) {
        layout.drawChildren(canvas);
    }

    private void drawChildren(Canvas canvas) {
        super.dispatchDraw(canvas);
    }
}
