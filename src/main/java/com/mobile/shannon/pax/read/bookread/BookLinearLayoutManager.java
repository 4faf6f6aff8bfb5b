/*
 * Subclasses LinearLayoutManager without adding any behaviour; each of its two constructors passes
 * its arguments unchanged to the matching LinearLayoutManager constructor.
 */
package com.mobile.shannon.pax.read.bookread;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class BookLinearLayoutManager extends LinearLayoutManager {
    public BookLinearLayoutManager(Context context) {
        super(context);
    }

    public BookLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
