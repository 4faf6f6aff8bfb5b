/*
 * Supplies values for the brief reading flow screen, one kind per type. The types cover the
 * inflated view binding, four string extras and one int extra from the launching intent, a page
 * change callback, a step to the next page, and finishing the activity. Each call computes its
 * value fresh from the activity, so the result reflects the intent and layout at the time of the
 * call. Values are returned as Object, so callers cast to the type that matches their type code.
 */
package com.mobile.shannon.pax.read.briefread;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityBriefReadFlowBinding;

import kotlin.Unit;

public final class BriefReadFlowFunction implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final BriefReadFlowActivity activity;

    public BriefReadFlowFunction(BriefReadFlowActivity briefReadFlowActivity, int type) {
        this.type = type;
        this.activity = briefReadFlowActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BriefReadFlowActivity briefReadFlowActivity = this.activity;
        String str = "";
        switch (this.type) {
            case 0: {
                int initMarker = BriefReadFlowActivity.INIT_MARKER;
                // Inflates with no parent and without attaching, then looks the pager up by id;
                // the binding is built only if that view exists.
                View inflate = briefReadFlowActivity.getLayoutInflater().inflate(R.layout.activity_brief_read_flow, (ViewGroup) null, false);
                int viewId = R.id.mReciteViewPager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.mReciteViewPager);
                if (viewPager2 != null) {
                    return new ActivityBriefReadFlowBinding((LinearLayout) inflate, viewPager2);
                }
                // A layout without the pager fails here with the resource name of the missing id
                // in the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            }
            case 1: {
                int initMarker = BriefReadFlowActivity.INIT_MARKER;
                String stringExtra = briefReadFlowActivity.getIntent().getStringExtra("first_item_id");
                // Types 1 to 4 fall back to an empty string when the extra is absent, so callers
                // never receive null for these keys.
                return stringExtra == null ? str : stringExtra;
            }
            case 2: {
                int initMarker = BriefReadFlowActivity.INIT_MARKER;
                String stringExtra = briefReadFlowActivity.getIntent().getStringExtra("item_type");
                return stringExtra == null ? str : stringExtra;
            }
            case 3: {
                int initMarker = BriefReadFlowActivity.INIT_MARKER;
                String stringExtra = briefReadFlowActivity.getIntent().getStringExtra("first_content");
                return stringExtra == null ? str : stringExtra;
            }
            case 4: {
                int initMarker = BriefReadFlowActivity.INIT_MARKER;
                String stringExtra = briefReadFlowActivity.getIntent().getStringExtra("first_author");
                return stringExtra == null ? str : stringExtra;
            }
            case 5: {
                int initMarker = BriefReadFlowActivity.INIT_MARKER;
                // A missing extra yields 0; the int is boxed to an Integer because invoke returns
                // Object.
                return briefReadFlowActivity.getIntent().getIntExtra("first_color_position", 0);
            }
            case 6: {
                int initMarker = BriefReadFlowActivity.INIT_MARKER;
                return new BriefReadFlowActivity$mPageChangeCallback$2$1(briefReadFlowActivity);
            }
            case 7:
                // Scroll the pager to the next page.
                try {
                    int initMarker = BriefReadFlowActivity.INIT_MARKER;
                    ViewPager2 pager = briefReadFlowActivity.getBinding().viewPager;
                    // On page 4 this moves to page 5; any Throwable from the binding or pager is
                    // logged and swallowed, and Unit is still returned.
                    pager.setCurrentItem(briefReadFlowActivity.getBinding().viewPager.getCurrentItem() + 1);
                    return unit;
                } catch (Throwable unused) {
                    Log.e("pitaya", "BriefFlowPagerAdapter scroll to next error.");
                    return unit;
                }
            default:
                // Types 8 and above, and any negative value, close the screen.
                briefReadFlowActivity.finish();
                return unit;
        }
    }
}
