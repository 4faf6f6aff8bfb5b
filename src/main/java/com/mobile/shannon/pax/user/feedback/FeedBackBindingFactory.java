/*
 * Supplies values that the feedback form builds on demand through Kotlin's zero-argument function
 * interface, with one instance per type bound to a FeedBackActivity. Type 0 inflates
 * activity_feedback, checks each required child view and wraps the result in an
 * ActivityFeedbackBinding. Type 1 returns the title_hint extra of the activity's launching intent,
 * type 2 returns content_hint, and any other type returns init_title. Nothing is cached here, so
 * each invoke call inflates or reads again; wrapping an instance in kotlin.Lazy, as the sibling
 * activities do with their factories, keeps the first result.
 */
package com.mobile.shannon.pax.user.feedback;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityFeedbackBinding;
import com.mobile.shannon.pax.widget.QuickSandFontEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

public final class FeedBackBindingFactory implements kotlin.jvm.functions.Function0 {

    /**
     * Selects the branch of invoke: 0, 1, 2, or any other value for init_title.
     */
    public final int type;
    public final FeedBackActivity activity;

    @Override
    public final Object invoke() {
        // Fallback for every string branch, so types other than 0 never return null when the
        // intent lacks the extra.
        String stringExtra = "";
        FeedBackActivity activity = this.activity;
        // type 0 builds the view binding, the others read intent extras
        switch (this.type) {
            case 0 -> {
                int defaultKey = FeedBackActivity.DEFAULT_ID;
                // Inflated without a parent and not attached; the root is cast to ConstraintLayout
                // when the binding is built, so the layout's root must be one.
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_feedback, null, false);
                // id is updated before each lookup so that, when a lookup returns null, the
                // exception below names that view; e.g. a layout without mImageList fails with the
                // message followed by mImageList's resource name.
                int id = R.id.mBackBtn;
                ImageView imageView = ViewBindings.findChildViewById(inflate, id);
                if (imageView != null) {
                    id = R.id.mDivider;
                    View mDivider = ViewBindings.findChildViewById(inflate, id);
                    if (mDivider != null) {
                        id = R.id.mDivider1;
                        View mDivider1 = ViewBindings.findChildViewById(inflate, id);
                        if (mDivider1 != null) {
                            id = R.id.mFeedBackContentEt;
                            QuickSandFontEditText quickSandFontEditText = ViewBindings.findChildViewById(inflate, id);
                            if (quickSandFontEditText != null) {
                                id = R.id.mFeedBackTitleEt;
                                QuickSandFontEditText quickSandFontEditText1 = ViewBindings.findChildViewById(inflate, id);
                                if (quickSandFontEditText1 != null) {
                                    id = R.id.mImageList;
                                    RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, id);
                                    if (recyclerView != null) {
                                        id = R.id.mSendBtn;
                                        QuickSandFontTextView quickSandFontTextView = ViewBindings.findChildViewById(inflate, id);
                                        if (quickSandFontTextView != null) {
                                            id = R.id.mTitleContainer;
                                            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(inflate, id);
                                            if (constraintLayout != null) {
                                                // Only five views reach the binding, but the
                                                // divider, send button and title container lookups
                                                // above must still succeed, or the build throws.
                                                return new ActivityFeedbackBinding((ConstraintLayout) inflate, imageView, quickSandFontEditText, quickSandFontEditText1, recyclerView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached from any failed lookup; the NullPointerException leaves invoke, so a
                // layout missing a view fails on first access.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
            }
            case 1 -> {
                int defaultKey = FeedBackActivity.DEFAULT_ID;
                String extra = activity.getIntent().getStringExtra("title_hint");
                return extra != null ? extra : stringExtra;
            }
            case 2 -> {
                int defaultKey = FeedBackActivity.DEFAULT_ID;
                String extra = activity.getIntent().getStringExtra("content_hint");
                return extra != null ? extra : stringExtra;
            }
            // Any type other than 0, 1 or 2 lands here, including negative values.
            default -> {
                int defaultKey = FeedBackActivity.DEFAULT_ID;
                String extra = activity.getIntent().getStringExtra("init_title");
                return extra != null ? extra : stringExtra;
            }
        }
    }

    /**
     * Stores the activity and type only; no work happens until invoke.
     */
    public FeedBackBindingFactory(FeedBackActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
