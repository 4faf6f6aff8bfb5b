/*
 * A supplier whose invoke result depends on type. Type 0 inflates activity_mistake_notebook and
 * checks its required children in a fixed order, tracking the current id in viewId. It then
 * returns an ActivityMistakeNotebookBinding, or throws a NullPointerException that names the first
 * missing view. Any other type inflates view_empty, sets its title and description to the
 * mistake-notebook empty texts and returns that view.
 */
package com.mobile.shannon.pax.study.examination.mistake;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityMistakeNotebookBinding;
import com.mobile.shannon.pax.widget.QuickSandFontEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import kotlin.jvm.functions.Function0;

public final class MistakeExamViewFactory implements Function0 {
    public final int type;
    public final MistakeExamListActivity activity;

    public MistakeExamViewFactory(MistakeExamListActivity mistakeExamListActivity, int type) {
        this.type = type;
        this.activity = mistakeExamListActivity;
    }

    @Override
    public final Object invoke() {
        MistakeExamListActivity mistakeExamListActivity = this.activity;
        switch (this.type) {
            case 0: {
                int defaultMode = MistakeExamListActivity.DEFAULT_MODE;
                View inflate = mistakeExamListActivity.getLayoutInflater().inflate(R.layout.activity_mistake_notebook, null, false);
                // Id of the view currently looked up; reported if that view is missing
                int viewId = R.id.mBackBtn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                if (imageView != null) {
                    viewId = R.id.mCancelBtn;
                    QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, viewId);
                    if (quickSandFontTextView != null) {
                        viewId = R.id.mContentList;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, viewId);
                        if (recyclerView != null) {
                            viewId = R.id.mMyWorkListToolbar;
                            // The toolbar is looked up only to confirm it exists. It is not kept
                            // and is not passed to the binding.
                            if (((CollapsingToolbarLayout) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                viewId = R.id.mSearchBtn;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                                if (imageView2 != null) {
                                    viewId = R.id.mSearchContainer;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
                                    if (linearLayout != null) {
                                        viewId = R.id.mSearchEt;
                                        QuickSandFontEditText quickSandFontEditText = (QuickSandFontEditText) ViewBindings.findChildViewById(inflate, viewId);
                                        if (quickSandFontEditText != null) {
                                            viewId = R.id.mSwipeRefreshLayout;
                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, viewId);
                                            if (swipeRefreshLayout != null) {
                                                viewId = R.id.mTitleContainer;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                if (constraintLayout != null) {
                                                    viewId = R.id.mTitleTv;
                                                    // mTitleTv is also only checked for presence, and it
                                                    // is the last required view.
                                                    if (((QuickSandFontTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                        // The root must be a CoordinatorLayout for this
                                                        // cast. Eight found views are passed in the binding
                                                        // constructor's parameter order.
                                                        return new ActivityMistakeNotebookBinding((CoordinatorLayout) inflate, imageView, quickSandFontTextView, recyclerView, imageView2, linearLayout, quickSandFontEditText, swipeRefreshLayout, constraintLayout);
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
                // Reached when any lookup returns null. For example, a missing mSearchEt leaves
                // viewId at R.id.mSearchEt, and getResourceName turns it into the full resource
                // name in the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            }
            default: {
                int defaultMode = MistakeExamListActivity.DEFAULT_MODE;
                // The view is inflated with a null root, so it is returned detached. Its mTitleTv
                // and mDescriptionTv children must exist for the two setText calls that follow.
                View inflate = View.inflate(mistakeExamListActivity, R.layout.view_empty, null);
                ((TextView) inflate.findViewById(R.id.mTitleTv)).setText(mistakeExamListActivity.getString(R.string.mistake_notebook_empty_title));
                ((TextView) inflate.findViewById(R.id.mDescriptionTv)).setText(mistakeExamListActivity.getString(R.string.mistake_notebook_empty_desc));
                // The result is a new view on each call, not a binding.
                return inflate;
            }
        }
    }
}
