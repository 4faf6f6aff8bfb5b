package com.mobile.shannon.pax.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the hint root and the hint view. It has no bind(), so callers must build it themselves.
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
}
