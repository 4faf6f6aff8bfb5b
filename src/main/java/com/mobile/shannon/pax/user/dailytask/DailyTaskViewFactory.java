/*
 * Builds the daily task screen's lazy values: id 0 inflates the activity layout and binds its
 * seven named child views, failing fast if any is absent, and any other id inflates the
 * empty-state layout and fills in the daily task messages. DailyTaskActivity keeps each result in
 * its own Kotlin Lazy, so each branch runs at most once per activity.
 */
package com.mobile.shannon.pax.user.dailytask;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityDailyTaskBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import kotlin.jvm.functions.Function0;

public final class DailyTaskViewFactory implements Function0 {
    public final int $id;
    public final DailyTaskActivity activity;

    public DailyTaskViewFactory(DailyTaskActivity activity, int id) {
        this.$id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.$id;
        DailyTaskActivity activity = this.activity;
        switch (i) {
            case 0:
                int bindingFlag = DailyTaskActivity.TYPE_BACK;
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_daily_task, null, false);
                // missingId is moved to each id just before its lookup, so the thrown message
                // names the first view not found; for example, with mBackBtn, mCoinNumTv and
                // mContentList present but mExchangeBtn absent, the message ends with the resource
                // name of mExchangeBtn.
                int missingId = R.id.mBackBtn;
                ImageView backButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mBackBtn);
                if (backButton != null) {
                    missingId = R.id.mCoinNumTv;
                    QuickSandFontTextView coinNumText = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mCoinNumTv);
                    if (coinNumText != null) {
                        missingId = R.id.mContentList;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.mContentList);
                        if (recyclerView != null) {
                            missingId = R.id.mExchangeBtn;
                            QuickSandFontTextView exchangeButton = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mExchangeBtn);
                            if (exchangeButton != null) {
                                missingId = R.id.mSwipeRefreshLayout;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.mSwipeRefreshLayout);
                                if (swipeRefreshLayout != null) {
                                    missingId = R.id.mUserIconIv;
                                    ImageView userIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mUserIconIv);
                                    if (userIcon != null) {
                                        missingId = R.id.mUserIconLayout;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mUserIconLayout);
                                        if (linearLayout != null) {
                                            // The lookups follow the order of the binding
                                            // constructor's arguments after the root, and the root
                                            // must be a LinearLayout or the cast throws.
                                            return new ActivityDailyTaskBinding((LinearLayout) inflate, backButton, coinNumText, recyclerView, exchangeButton, swipeRefreshLayout, userIcon, linearLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
                // No partial binding is returned; a missing view stops lazy initialisation here.
                throw new NullPointerException(concat);
            default:
                int emptyFlag = DailyTaskActivity.TYPE_BACK;
                // view_empty must contain mTitleTv and mDescriptionTv, since findViewById
                // returning null for either would throw a NullPointerException on setText.
                View emptyView = View.inflate(activity, R.layout.view_empty, null);
                ((TextView) emptyView.findViewById(R.id.mTitleTv)).setText(activity.getString(R.string.coin_task_empty));
                ((TextView) emptyView.findViewById(R.id.mDescriptionTv)).setText(activity.getString(R.string.coin_task_empty_hint));
                return emptyView;
        }
    }
}
