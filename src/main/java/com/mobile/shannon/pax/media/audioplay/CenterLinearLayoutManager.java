/*
 * LinearLayoutManager whose smooth scroll uses a CenteringSmoothScroller for the target position.
 * Errors from starting the scroll are logged and swallowed, and a null RecyclerView makes the call
 * do nothing.
 */
package com.mobile.shannon.pax.media.audioplay;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CenterLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        // The scroller needs the RecyclerView's context; with a null view the request is dropped
        // silently.
        if (recyclerView != null) {
            Context context = recyclerView.getContext();
            RecyclerView.SmoothScroller centerSmoothScroller = new CenteringSmoothScroller(context);
            // The adapter position i is passed through unchecked; the scroller itself resolves it.
            centerSmoothScroller.setTargetPosition(i);
            // Any Throwable raised while starting the scroll is caught and logged, so a failed
            // scroll never reaches the caller.
            try {
                startSmoothScroll(centerSmoothScroller);
            } catch (Throwable th) {
                Log.e("AppLog", "CenterLinearLayoutManager smoothScrollToPosition error.");
            }
        }
    }

    public CenterLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * The four-argument form matches LinearLayoutManager's attribute constructor, which
     * RecyclerView uses when a layout manager is named in XML.
     */
    public CenterLinearLayoutManager(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }
}
