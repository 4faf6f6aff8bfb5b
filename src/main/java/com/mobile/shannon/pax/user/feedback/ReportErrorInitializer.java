/*
 * Supplies, by selector, either a view binding for the activity_report_error layout or one of four
 * string extras from a ReportErrorActivity's intent. invoke() maps 0 to the binding, 1 to
 * "read_id", 2 to "read_type", 3 to "read_title" and any other value to "extra_info". The binding
 * branch checks seven child IDs in order and throws, naming the first one absent.
 */
package com.mobile.shannon.pax.user.feedback;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityReportErrorBinding;
import com.mobile.shannon.pax.widget.QuickSandFontEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

import kotlin.jvm.functions.Function0;

public final class ReportErrorInitializer implements Function0 {

    // selects which value invoke() produces
    public final int which;
    /**
     * The activity whose inflater and intent every branch reads.
     */
    public final ReportErrorActivity activity;

    public ReportErrorInitializer(ReportErrorActivity reportErrorActivity, int which) {
        this.which = which;
        this.activity = reportErrorActivity;
    }

    @Override
    public final Object invoke() {
        ReportErrorActivity reportErrorActivity = this.activity;
        switch (this.which) {
            case 0: {
                int defaultId = ReportErrorActivity.DEFAULT_ID2;
                // Inflated with no parent, so the returned root is detached and becomes the
                // binding root.
                View view = reportErrorActivity.getLayoutInflater().inflate(R.layout.activity_report_error, null, false);
                int id = R.id.mBackBtn;
                if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.mDivider;
                    // mDivider is looked up as a plain View, so any view type satisfies it; like
                    // mBackBtn, mImageList, mSendBtn and mTitleContainer, it is required but not
                    // kept.
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.mFeedBackContentEt;
                        QuickSandFontEditText feedBackContentEt = (QuickSandFontEditText) ViewBindings.findChildViewById(view, id);
                        if (feedBackContentEt != null) {
                            id = R.id.mImageList;
                            if ((RecyclerView) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.mSendBtn;
                                if ((QuickSandFontTextView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.mTagList;
                                    TagFlowLayout tagList = (TagFlowLayout) ViewBindings.findChildViewById(view, id);
                                    if (tagList != null) {
                                        id = R.id.mTitleContainer;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                            // Of the seven views checked, only the feedback edit
                                            // text and the tag list reach the binding, beside the
                                            // root cast to ConstraintLayout.
                                            return new ActivityReportErrorBinding((ConstraintLayout) view, feedBackContentEt,
                                                    tagList);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // id still holds the failed lookup; for example, it is mTagList when the tag
                // layout is absent, even though the five views before it were found.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                int defaultId = ReportErrorActivity.DEFAULT_ID2;
                // Each string branch returns null when its key is missing from the intent; a
                // selector of 7 reads "extra_info" just as 4 does.
                return reportErrorActivity.getIntent().getStringExtra("read_id");
            }
            case 2: {
                int defaultId = ReportErrorActivity.DEFAULT_ID2;
                return reportErrorActivity.getIntent().getStringExtra("read_type");
            }
            case 3: {
                int defaultId = ReportErrorActivity.DEFAULT_ID2;
                return reportErrorActivity.getIntent().getStringExtra("read_title");
            }
            default: {
                int defaultId = ReportErrorActivity.DEFAULT_ID2;
                return reportErrorActivity.getIntent().getStringExtra("extra_info");
            }
        }
    }
}
