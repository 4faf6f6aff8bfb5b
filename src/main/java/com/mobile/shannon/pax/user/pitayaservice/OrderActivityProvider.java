/*
 * Builds, on demand, one of two values for MyPitayaServiceOrderActivity, chosen by the index fixed
 * at construction. Index 0 inflates the order screen layout and wraps its views in an
 * ActivityMyPitayaServiceOrderBinding. Any other index returns a list of three localized tab
 * titles. Because invoke returns Object, each caller must cast the result according to the index
 * it passed, and every call inflates or allocates afresh.
 */
package com.mobile.shannon.pax.user.pitayaservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityMyPitayaServiceOrderBinding;

import kotlin.jvm.functions.Function0;


import net.lucode.hackware.magicindicator.MagicIndicator;

public final class OrderActivityProvider implements Function0 {
    public final int index;
    public final MyPitayaServiceOrderActivity activity;

    public OrderActivityProvider(MyPitayaServiceOrderActivity myPitayaServiceOrderActivity, int index) {
        this.index = index;
        this.activity = myPitayaServiceOrderActivity;
    }

    @Override
    public final Object invoke() {
        MyPitayaServiceOrderActivity myPitayaServiceOrderActivity = this.activity;
        switch (this.index) {
            case 0:
                // Inflating with a null parent and attachToRoot false returns the layout's own
                // root, detached from any parent.
                View view = myPitayaServiceOrderActivity.getLayoutInflater().inflate(R.layout.activity_my_pitaya_service_order, null, false);
                // Binds the required views, reporting the first one that is missing
                int id = R.id.mBackBtn;
                ImageView backBtn = (ImageView) ViewBindings.findChildViewById(view, id);
                if (backBtn != null) {
                    id = R.id.mMagicIndicator;
                    MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(view, id);
                    if (magicIndicator != null) {
                        id = R.id.mTitleContainer;
                        // The title container must exist but is only checked for presence; it is
                        // not passed to the binding.
                        if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.mViewPager;
                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
                            if (viewPager != null) {
                                // The cast requires the layout's top element to be a LinearLayout.
                                return new ActivityMyPitayaServiceOrderBinding((LinearLayout) view, backBtn, magicIndicator, viewPager);
                            }
                        }
                    }
                }
                // Here id still holds the id of the first lookup that returned null, so the
                // message names that view.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                return kotlin.collections.CollectionsKt.arrayListOf(new String[]{myPitayaServiceOrderActivity.getString(R.string.plagiarism_check), myPitayaServiceOrderActivity.getString(R.string.doc_polish), myPitayaServiceOrderActivity.getString(R.string.translation_service)});
        }
    }
}
