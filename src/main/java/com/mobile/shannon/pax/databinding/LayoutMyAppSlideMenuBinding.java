package com.mobile.shannon.pax.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and the menu layout. It has no bind(), so both views come from the caller.
 */
public final class LayoutMyAppSlideMenuBinding implements ViewBinding {
    public final LinearLayout menuLayout;
    public final LinearLayout rootView;

    public LayoutMyAppSlideMenuBinding(LinearLayout rootView, LinearLayout menuLayout) {
        this.rootView = rootView;
        this.menuLayout = menuLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
