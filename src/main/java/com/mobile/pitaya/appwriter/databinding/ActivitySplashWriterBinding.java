package com.mobile.pitaya.appwriter.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root view; the progress view is checked when the binding is built but is not kept
 * here.
 */
public final class ActivitySplashWriterBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivitySplashWriterBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
