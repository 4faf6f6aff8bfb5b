/*
 * Binds a drawer made of a tab indicator and a ViewPager. bind finds both required children under
 * the root, then wraps them together with the root cast to LinearLayout, and getRoot returns that
 * root.
 */
package com.mobile.shannon.pax.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mobile.shannon.pax.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutBookReadSlideDrawerBinding implements ViewBinding {
    public final MagicIndicator indicator;
    public final ViewPager pager;
    public final LinearLayout rootView;

    public LayoutBookReadSlideDrawerBinding(LinearLayout rootView, MagicIndicator indicator, ViewPager pager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.pager = pager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The indicator is looked up first. If it is missing, the pager is never checked and id still
     * names the indicator in the error message.
     */
    public static LayoutBookReadSlideDrawerBinding bind(View rootView) {
        int id = R.id.mDocReadSlideViewIndicator;
        MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
        if (magicIndicator != null) {
            id = R.id.mDocReadSlideViewPager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                // The root cast comes only after both lookups succeed, so a wrongly typed root
                // passes both checks before throwing ClassCastException.
                return new LayoutBookReadSlideDrawerBinding((LinearLayout) rootView, magicIndicator, viewPager);
            }
        }
        // getResourceName gives the readable package:type/entry form of whichever ID failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
