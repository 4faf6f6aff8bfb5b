/*
 * RecyclerView smooth scroller that runs twenty times slower than LinearSmoothScroller by
 * multiplying its time per pixel by 20; a default of 1 ms per pixel becomes 20 ms.
 */
package app.ui.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SlowSmoothScroller extends LinearSmoothScroller {
    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics) * 20;
    }

    public SlowSmoothScroller(Context context) {
        super(context);
    }
}
