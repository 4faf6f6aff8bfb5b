/*
 * Inflates or binds a slide menu whose LinearLayout root must contain a LinearLayout with ID
 * menuLayout. inflate attaches the new view to the parent if asked and then delegates to bind.
 */
package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;

/**
 * Holds the root and the menu layout the slide menu entries are added to.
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

    public static LayoutMyAppSlideMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the root afterwards, so when attachToParent is true
        // the parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_my_app_slide_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws with the resource name of menuLayout when that child is absent. The root cast comes
     * after the lookup, so a root of another type fails with ClassCastException.
     */
    public static LayoutMyAppSlideMenuBinding bind(View rootView) {
        LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, R.id.menuLayout);
        if (menuLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.menuLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LayoutMyAppSlideMenuBinding((LinearLayout) rootView, menuLayout);
    }
}
