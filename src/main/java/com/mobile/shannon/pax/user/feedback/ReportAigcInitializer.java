/*
 * Produces, on demand, one of two values tied to a ReportAIGCActivity: a view binding built from
 * the activity_report_aigc layout, or the string carried in the activity's intent under
 * "extra_info". The constructor fixes the activity and a selector, and invoke() branches on that
 * selector each time it is called, so one class can serve as several initializers. The binding
 * branch inflates the layout and looks up each required child by ID in a fixed order. It then
 * either assembles the binding or throws, naming the first ID that was not found. Nothing is
 * cached here; every call inflates or reads again.
 */
package com.mobile.shannon.pax.user.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityReportAigcBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import kotlin.jvm.functions.Function0;

/**
 * Implements Kotlin's Function0 so an instance can be handed to anything that takes a no-argument
 * supplier, such as a lazy delegate, which then decides how often invoke() runs.
 */
public final class ReportAigcInitializer implements Function0 {

    // selects which value invoke() produces
    public final int which;
    /**
     * The activity whose layout inflater and intent every branch reads; it is held for the life of
     * this object.
     */
    public final ReportAIGCActivity activity;

    /**
     * Only 0 selects the binding; every other value, negative ones included, falls through to the
     * intent read.
     */
    public ReportAigcInitializer(ReportAIGCActivity reportAIGCActivity, int which) {
        this.which = which;
        this.activity = reportAIGCActivity;
    }

    @Override
    public final Object invoke() {
        ReportAIGCActivity reportAIGCActivity = this.activity;
        switch (this.which) {
            case 0: {
                int defaultKey = ReportAIGCActivity.DEFAULT_KEY;
                // Inflating with a null parent and attachToRoot false returns the layout's own
                // root, not yet attached to any window, and that root becomes the binding's root
                // below.
                View view = reportAIGCActivity.getLayoutInflater().inflate(R.layout.activity_report_aigc, null, false);
                // id always holds the ID most recently looked up, so when a lookup returns null,
                // control drops out of the nested ifs with id still naming the missing view, and
                // the message below can report it.
                int id = R.id.mBackBtn;
                // mBackBtn, mImageList, mSendBtn and mTitleContainer are only checked for presence
                // and are never passed to the binding; a layout lacking any of them still fails.
                if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.mContentEt;
                    EditText contentEt = (EditText) ViewBindings.findChildViewById(view, id);
                    if (contentEt != null) {
                        id = R.id.mContentLimitTv;
                        QuickSandFontTextView contentLimitTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                        if (contentLimitTv != null) {
                            id = R.id.mContentRequiredTv;
                            QuickSandFontTextView contentRequiredTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                            if (contentRequiredTv != null) {
                                id = R.id.mContentTv;
                                QuickSandFontTextView contentTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                if (contentTv != null) {
                                    id = R.id.mDescTv;
                                    QuickSandFontTextView descTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                    if (descTv != null) {
                                        id = R.id.mImageList;
                                        if ((RecyclerView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.mNameEt;
                                            EditText nameEt = (EditText) ViewBindings.findChildViewById(view, id);
                                            if (nameEt != null) {
                                                id = R.id.mNameRequiredTv;
                                                QuickSandFontTextView nameRequiredTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                                if (nameRequiredTv != null) {
                                                    id = R.id.mNameTv;
                                                    QuickSandFontTextView nameTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                                    if (nameTv != null) {
                                                        id = R.id.mPhoneEt;
                                                        EditText phoneEt = (EditText) ViewBindings.findChildViewById(view, id);
                                                        if (phoneEt != null) {
                                                            id = R.id.mPhoneRequiredTv;
                                                            QuickSandFontTextView phoneRequiredTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                                            if (phoneRequiredTv != null) {
                                                                id = R.id.mPhoneTv;
                                                                QuickSandFontTextView phoneTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                                                if (phoneTv != null) {
                                                                    id = R.id.mSendBtn;
                                                                    if ((CardView) ViewBindings.findChildViewById(view, id) != null) {
                                                                        id = R.id.mTitleContainer;
                                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                                            // Reached only when all fifteen lookups succeed; the
                                                                            // root is cast to ConstraintLayout, so a layout with
                                                                            // another root type fails with a ClassCastException
                                                                            // rather than the message below.
                                                                            return new ActivityReportAigcBinding((ConstraintLayout) view,
                                                                                    contentEt, contentLimitTv, contentRequiredTv, contentTv, descTv,
                                                                                    nameEt, nameRequiredTv, nameTv, phoneEt, phoneRequiredTv, phoneTv);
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
                            }
                        }
                    }
                }
                // getResourceName returns the package:type/entry form, so if mNameEt were absent
                // the message would end in id/mNameEt; only the first missing view is reported,
                // even when several are absent.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                int defaultKey = ReportAIGCActivity.DEFAULT_KEY;
                // getStringExtra yields null when the intent has no "extra_info" entry, so whoever
                // consumes this branch must allow a null result.
                return reportAIGCActivity.getIntent().getStringExtra("extra_info");
            }
        }
    }
}
