/*
 * Produces the lazily built values and callbacks of FeedBackDetailActivity through one Function0
 * class keyed by type. Type 0 inflates activity_feedback_detail and checks each required view.
 * Types 1 to 3 read the feedback id, the title and the external id from the launching intent. Type
 * 4 reloads by calling initView, and any other type first dismisses DialogHelper's dialog. Type 1
 * reads externalId, so it depends on the type 3 lazy of the same activity, and with neither id
 * extra the result ends as -1.
 */
package com.mobile.shannon.pax.user.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityFeedbackDetailBinding;
import com.mobile.shannon.pax.util.dialog.DialogHelper;
import com.mobile.shannon.pax.widget.QuickSandFontEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import java.util.HashMap;

public final class FeedBackDetailFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Values 0 to 4 pick a case; any other value takes the default reload branch.
     */
    public final int type;
    public final FeedBackDetailActivity activity;

    @Override
    public final Object invoke() {
        // Returned by the reload branches so they fit the Function0 shape of a Kotlin callback.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FeedBackDetailActivity feedBackDetailActivity = this.activity;
        // type 0 builds the view binding, 1-3 read intent extras, 4 and above reload the data
        switch (this.type) {
            case 0:
                int i = 0;
                int i2 = FeedBackDetailActivity.DEFAULT_KEY;
                // Inflated without being attached; the root is cast to ConstraintLayout when the
                // binding is built.
                View inflate = feedBackDetailActivity.getLayoutInflater().inflate(R.layout.activity_feedback_detail, null, false);
                // Lookups nest so that the first missing view stops the chain, and its else branch
                // records that view's id in i for the error message.
                ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.mBackBtn);
                if (imageView != null) {
                    ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.mChooseImgBtn);
                    if (imageView2 != null) {
                        QuickSandFontEditText quickSandFontEditText = ViewBindings.findChildViewById(inflate, R.id.mCommentEt);
                        if (quickSandFontEditText != null) {
                            LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, R.id.mCommentLayout);
                            if (linearLayout != null) {
                                RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.mContentList);
                                if (recyclerView != null) {
                                    View divider = ViewBindings.findChildViewById(inflate, R.id.mDivider);
                                    if (divider != null) {
                                        ImageView imageView3 = ViewBindings.findChildViewById(inflate, R.id.mSendBtn);
                                        if (imageView3 != null) {
                                            QuickSandFontTextView quickSandFontTextView = ViewBindings.findChildViewById(inflate, R.id.mSubTitleTv);
                                            if (quickSandFontTextView != null) {
                                                ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(inflate, R.id.mTitleContainer);
                                                if (linearLayout2 != null) {
                                                    QuickSandFontTextView resId = ViewBindings.findChildViewById(inflate, R.id.mTitleTv);
                                                    if (resId != null) {
                                                        // mCommentLayout and mDivider are only checked for
                                                        // presence; they are not passed to the binding.
                                                        return new ActivityFeedbackDetailBinding((ConstraintLayout) inflate, imageView, imageView2, quickSandFontEditText, recyclerView, imageView3, quickSandFontTextView, resId);
                                                    }
                                                    i = R.id.mTitleTv;
                                                } else {
                                                    i = R.id.mTitleContainer;
                                                }
                                            } else {
                                                i = R.id.mSubTitleTv;
                                            }
                                        } else {
                                            i = R.id.mSendBtn;
                                        }
                                    } else {
                                        i = R.id.mDivider;
                                    }
                                } else {
                                    i = R.id.mContentList;
                                }
                            } else {
                                i = R.id.mCommentLayout;
                            }
                        } else {
                            i = R.id.mCommentEt;
                        }
                    } else {
                        i = R.id.mChooseImgBtn;
                    }
                } else {
                    i = R.id.mBackBtn;
                }
                // Names the first missing view: e.g. a layout that has the earlier views but lacks
                // mSendBtn sets i to R.id.mSendBtn, and the message ends with that resource's
                // name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case 1:
                int i3 = FeedBackDetailActivity.DEFAULT_KEY;
                // The default argument is evaluated before getIntExtra runs, so externalId is
                // resolved and parsed even when feedback_id is present, and a non-numeric
                // feedback_id_external throws NumberFormatException. With neither extra,
                // externalId is -1 and the result is -1.
                return Integer.valueOf(feedBackDetailActivity.getIntent().getIntExtra("feedback_id", Integer.parseInt((String) feedBackDetailActivity.externalId.getValue())));
            case 2:
                int i4 = FeedBackDetailActivity.DEFAULT_KEY;
                String stringExtra = feedBackDetailActivity.getIntent().getStringExtra("feedback_title");
                if (stringExtra != null) {
                    return stringExtra;
                }
                // An empty title instead of null, so initData always passes a String to setText.
                return "";
            case 3:
                int i5 = FeedBackDetailActivity.DEFAULT_KEY;
                String stringExtra2 = feedBackDetailActivity.getIntent().getStringExtra("feedback_id_external");
                if (stringExtra2 != null) {
                    return stringExtra2;
                }
                // This default lets parseInt in case 1 succeed with -1, the value initData treats
                // as no feedback.
                return "-1";
            case 4:
                // Restarts LoadFeedbackCoroutine through initView without touching any dialog.
                feedBackDetailActivity.initView();
                return unit;
            default:
                HashMap dialogMap = DialogHelper.dialogMap;
                // Closes whatever DialogHelper is showing before the reload starts.
                DialogHelper.dismiss();
                feedBackDetailActivity.initView();
                return unit;
        }
    }

    /**
     * Only stores the arguments; each type's work happens in invoke.
     */
    public FeedBackDetailFactory(FeedBackDetailActivity feedBackDetailActivity, int i) {
        this.type = i;
        this.activity = feedBackDetailActivity;
    }
}
