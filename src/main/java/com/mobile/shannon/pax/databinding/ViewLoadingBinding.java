/*
 * Wraps one view that has already been inflated. The static bind method is the only way to create
 * it, and getRoot returns that same view.
 */
package com.mobile.shannon.pax.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout view_loading (the loading spinner).
 */
public final class ViewLoadingBinding implements ViewBinding {
    private final View rootView;

    private ViewLoadingBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Does no child lookup and no null check, so passing null gives a binding whose root is null.
     */
    public static ViewLoadingBinding bind(View rootView) {
        return new ViewLoadingBinding(rootView);
    }
}
