/*
 * Keeps the indicator dots in step with the photo pager: on each page selection it writes the new
 * position into the dot adapter and rebinds every dot.
 */
package com.mobile.shannon.pax.collection;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mobile.shannon.pax.databinding.ActivityPhotoBrowseBinding;
import com.mobile.shannon.pax.widget.IndicatorDotAdapter;

public final class PhotoBrowseActivity$onReceivePhotoBrowseEvent$1$1$3$1 extends ViewPager2.OnPageChangeCallback {
    public final PhotoBrowseActivity activity;

    public PhotoBrowseActivity$onReceivePhotoBrowseEvent$1$1$3$1(PhotoBrowseActivity photoBrowseActivity) {
        this.activity = photoBrowseActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        // reading the static field makes sure the activity class is initialized
        int defaultZero = PhotoBrowseActivity.DEFAULT_ZERO;
        // The binding is read through the activity's lazy field; the adapter may be unset or of
        // another type, so the cast is checked instead of assumed.
        RecyclerView.Adapter adapter = ((ActivityPhotoBrowseBinding) this.activity.binding.getValue()).rvIndicatorDot.getAdapter();
        IndicatorDotAdapter indicatorDotAdapter = adapter instanceof IndicatorDotAdapter ? (IndicatorDotAdapter) adapter : null;
        if (indicatorDotAdapter != null) {
            indicatorDotAdapter.selectedPosition = position;
            // A full rebind redraws both the previously selected dot and the new one; for example,
            // swiping from page 0 to page 2 sets selectedPosition to 2 and rebinds all dots.
            indicatorDotAdapter.notifyDataSetChanged();
        }
    }
}
