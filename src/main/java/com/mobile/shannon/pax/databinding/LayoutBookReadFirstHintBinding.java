/*
 * Binds a hint layout whose ConstraintLayout root must contain a child with ID mHintView, and
 * throws if that child is missing.
 */
package com.mobile.shannon.pax.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the hint root and the hint view.
 */
public final class LayoutBookReadFirstHintBinding implements ViewBinding {
    public final ConstraintLayout hintView;
    public final ConstraintLayout rootView;

    public LayoutBookReadFirstHintBinding(ConstraintLayout rootView, ConstraintLayout hintView) {
        this.rootView = rootView;
        this.hintView = hintView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static LayoutBookReadFirstHintBinding bind(View rootView) {
        // View.findViewById also matches the root itself, unlike the child-only ViewBindings
        // search used elsewhere in this package.
        ConstraintLayout hintView = rootView.findViewById(com.mobile.shannon.pax.R.id.mHintView);
        if (hintView == null) {
            throw new NullPointerException("Missing required view with ID: mHintView");
        }
        // The root is cast after the lookup, so a root of another type throws ClassCastException.
        return new LayoutBookReadFirstHintBinding((ConstraintLayout) rootView, hintView);
    }
}
