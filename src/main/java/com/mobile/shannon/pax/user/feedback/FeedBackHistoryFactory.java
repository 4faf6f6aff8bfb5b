/*
 * Builds the two lazily held parts of FeedBackHistoryActivity through Function0. Type 0 inflates
 * activity_feedback_history and checks its back button, list and swipe-refresh views before
 * wrapping them in ActivityFeedbackHistoryBinding. Any other type inflates the generic view_empty
 * layout and fills its title and description with the feedback-history strings. A missing view
 * makes the binding branch throw with the failing id named.
 */
package com.mobile.shannon.pax.user.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityFeedbackHistoryBinding;

public final class FeedBackHistoryFactory implements kotlin.jvm.functions.Function0 {
    /**
     * 0 builds the binding; every other value builds the empty view.
     */
    public final int type;
    public final FeedBackHistoryActivity activity;

    @Override
    public final Object invoke() {
        FeedBackHistoryActivity feedBackHistoryActivity = this.activity;
        // type 0 builds the view binding, otherwise the empty-state view
        switch (this.type) {
            case 0:
                int i = 0;
                int i2 = FeedBackHistoryActivity.DEFAULT_KEY;
                // The root is cast to LinearLayout when the binding is built, so the layout's root
                // must be a LinearLayout.
                View inflate = feedBackHistoryActivity.getLayoutInflater().inflate(R.layout.activity_feedback_history, null, false);
                ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.mBackBtn);
                if (imageView != null) {
                    RecyclerView resId = ViewBindings.findChildViewById(inflate, R.id.mContentList);
                    if (resId != null) {
                        SwipeRefreshLayout resId2 = ViewBindings.findChildViewById(inflate, R.id.mSwipeRefreshLayout);
                        if (resId2 != null) {
                            return new ActivityFeedbackHistoryBinding((LinearLayout) inflate, imageView, resId, resId2);
                        }
                        i = R.id.mSwipeRefreshLayout;
                    } else {
                        i = R.id.mContentList;
                    }
                } else {
                    i = R.id.mBackBtn;
                }
                // i holds the id of the first missing view, e.g. R.id.mContentList when the back
                // button exists but the list does not.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                int i3 = FeedBackHistoryActivity.DEFAULT_KEY;
                // Inflated without a parent; the setText calls below throw NullPointerException if
                // view_empty lacks mTitleTv or mDescriptionTv.
                View inflate2 = View.inflate(feedBackHistoryActivity, R.layout.view_empty, null);
                ((TextView) inflate2.findViewById(R.id.mTitleTv)).setText(feedBackHistoryActivity.getString(R.string.feedback_history_empty));
                ((TextView) inflate2.findViewById(R.id.mDescriptionTv)).setText(feedBackHistoryActivity.getString(R.string.feedback_history_empty_hint));
                return inflate2;
        }
    }

    public FeedBackHistoryFactory(FeedBackHistoryActivity feedBackHistoryActivity, int i) {
        this.type = i;
        this.activity = feedBackHistoryActivity;
    }
}
