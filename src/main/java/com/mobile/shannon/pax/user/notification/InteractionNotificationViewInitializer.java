/*
 * Supplies, on invoke, one of three values for InteractionNotificationActivity, picked by a fixed
 * code: the screen's view binding, the type string from the launching intent, or an empty-state
 * view. The binding case looks up four required children in order and throws as soon as one is
 * missing.
 */
package com.mobile.shannon.pax.user.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityInteractionNotificationBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

public final class InteractionNotificationViewInitializer implements kotlin.jvm.functions.Function0 {
    // Selects which value this supplier creates.
    public final int id;
    public final InteractionNotificationActivity activity;

    /**
     * The code is stored as given: 0 builds the binding, 1 reads the type extra, and any other
     * value builds the empty view.
     */
    public InteractionNotificationViewInitializer(InteractionNotificationActivity interactionNotificationActivity, int i) {
        this.id = i;
        this.activity = interactionNotificationActivity;
    }

    @Override
    public final Object invoke() {
        InteractionNotificationActivity activity = this.activity;
        switch (this.id) {
            case 0: {
                int defaultValue = InteractionNotificationActivity.DEFAULT_VALUE;
                View view = activity.getLayoutInflater().inflate(R.layout.activity_interaction_notification, null, false);
                // id tracks the view being looked up, so after a failed lookup it names the
                // missing child in the exception below.
                int id = R.id.mContentList;
                RecyclerView contentList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (contentList != null) {
                    id = R.id.mFinishBtn;
                    ImageView finishBtn = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (finishBtn != null) {
                        id = R.id.mSwipeRefreshLayout;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                        if (swipeRefreshLayout != null) {
                            id = R.id.mTitleTv;
                            QuickSandFontTextView titleTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                            if (titleTv != null) {
                                // The root is cast to LinearLayoutCompat, and all four children
                                // found are kept in the binding.
                                return new ActivityInteractionNotificationBinding((LinearLayoutCompat) view, contentList,
                                        finishBtn, swipeRefreshLayout, titleTv);
                            }
                        }
                    }
                }
                // Reached when any lookup returns null. For example, with mFinishBtn missing, the
                // message ends with that id's resource name.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                int defaultValue = InteractionNotificationActivity.DEFAULT_VALUE;
                // A missing extra becomes the empty string, so this case never returns null.
                String stringExtra = activity.getIntent().getStringExtra("type");
                return stringExtra == null ? "" : stringExtra;
            }
            default: {
                int defaultValue = InteractionNotificationActivity.DEFAULT_VALUE;
                // Detached view whose title and description strings both come from the activity's
                // resources.
                View inflate = View.inflate(activity, R.layout.view_empty, null);
                ((TextView) inflate.findViewById(R.id.mTitleTv)).setText(activity.getString(R.string.notification_empty_title));
                ((TextView) inflate.findViewById(R.id.mDescriptionTv)).setText(activity.getString(R.string.notification_empty_description));
                return inflate;
            }
        }
    }
}
