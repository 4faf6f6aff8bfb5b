/*
 * Builds views for the system notification screen as a Function0, so the result can be created on
 * demand. In the binding branch it inflates activity_system_notification and looks up eleven
 * required children in a fixed order. Only when all of them are found does it return an
 * ActivitySystemNotificationBinding; the first missing one aborts with an exception that names it.
 * The other branch inflates view_empty and fills its title and description with the
 * notification-specific empty texts.
 */
package com.mobile.shannon.pax.user.notification;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivitySystemNotificationBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

// Type 0 builds the activity binding, any other type builds the empty-list view.
public final class SystemNotificationViewFactory implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final SystemNotificationActivity activity;

    public SystemNotificationViewFactory(SystemNotificationActivity systemNotificationActivity, int type) {
        this.type = type;
        this.activity = systemNotificationActivity;
    }

    @Override
    public final Object invoke() {
        SystemNotificationActivity systemNotificationActivity = this.activity;
        switch (this.type) {
            case 0:
                int bindingFirstPage = SystemNotificationActivity.FIRST_PAGE;
                // Inflated with no parent and without attaching, so the caller decides where the
                // root view goes.
                View root = systemNotificationActivity.getLayoutInflater().inflate(R.layout.activity_system_notification, null, false);
                // The id is reassigned before each lookup, so after a failed lookup it still names
                // the missing view. For example, if mContentList is absent, id holds
                // R.id.mContentList when the nest exits and the message names that resource.
                int id = R.id.mAllReadTv;
                QuickSandFontTextView allReadTv = (QuickSandFontTextView)ViewBindings.findChildViewById(root, id);
                if (allReadTv != null) {
                    id = R.id.mBackBtn;
                    ImageView backBtn = (ImageView)ViewBindings.findChildViewById(root, id);
                    if (backBtn != null) {
                        id = R.id.mContentList;
                        RecyclerView contentList = (RecyclerView)ViewBindings.findChildViewById(root, id);
                        if (contentList != null) {
                            id = R.id.mFeedBackBtn;
                            ImageButton feedBackBtn = (ImageButton)ViewBindings.findChildViewById(root, id);
                            if (feedBackBtn != null) {
                                id = R.id.mNewCommentsCountTv;
                                QuickSandFontTextView newCommentsCountTv = (QuickSandFontTextView)ViewBindings.findChildViewById(root, id);
                                if (newCommentsCountTv != null) {
                                    id = R.id.mNewFansCountTv;
                                    QuickSandFontTextView newFansCountTv = (QuickSandFontTextView)ViewBindings.findChildViewById(root, id);
                                    if (newFansCountTv != null) {
                                        id = R.id.mNewFansLayout;
                                        ConstraintLayout newFansLayout = (ConstraintLayout)ViewBindings.findChildViewById(root, id);
                                        if (newFansLayout != null) {
                                            id = R.id.mNewLikesCountTv;
                                            QuickSandFontTextView newLikesCountTv = (QuickSandFontTextView)ViewBindings.findChildViewById(root, id);
                                            if (newLikesCountTv != null) {
                                                id = R.id.mNewLikesLayout;
                                                LinearLayoutCompat newLikesLayout = (LinearLayoutCompat)ViewBindings.findChildViewById(root, id);
                                                if (newLikesLayout != null) {
                                                    id = R.id.mNewReplysLayout;
                                                    ConstraintLayout newReplysLayout = (ConstraintLayout)ViewBindings.findChildViewById(root, id);
                                                    if (newReplysLayout != null) {
                                                        id = R.id.mSwipeRefreshLayout;
                                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(root, id);
                                                        if (swipeRefreshLayout != null) {
                                                            // The root is cast to RelativeLayout, so the
                                                            // layout's top element must be one, or a
                                                            // ClassCastException is thrown instead.
                                                            return new ActivitySystemNotificationBinding((RelativeLayout)root, allReadTv, backBtn, contentList, feedBackBtn, newCommentsCountTv, newFansCountTv, newFansLayout, newLikesCountTv, newLikesLayout, newReplysLayout, swipeRefreshLayout);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null; a successful chain
                // returns before this point.
                final String resourceName = root.getResources().getResourceName(id);
                // The concat call produces, for instance, "Missing required view with ID: "
                // followed by the resource name of whichever id failed.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                default:
                int emptyFirstPage = SystemNotificationActivity.FIRST_PAGE;
                // Inflated against the activity with no root, unlike the binding branch, which
                // uses the layout inflater.
                View emptyView = View.inflate(systemNotificationActivity, R.layout.view_empty, null);
                ((TextView)emptyView.findViewById(R.id.mTitleTv)).setText(systemNotificationActivity.getString(R.string.notification_empty_title));
                ((TextView)emptyView.findViewById(R.id.mDescriptionTv)).setText(systemNotificationActivity.getString(R.string.notification_empty_description));
                // Returned as a bare View rather than a binding object.
                return emptyView;
        }
    }
}
