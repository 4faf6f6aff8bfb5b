/*
 * Supplies three values to AIGenerateActivity by variant. Variant 0 cancels the generate job and
 * hides its progress bar. Variant 1 inflates activity_ai_generate and builds an
 * ActivityAiGenerateBinding; it checks ten required child views in a fixed order and fails on the
 * first one missing. Any other variant returns the activity intent's "template" extra, the same
 * key that AIGenerateTemplates.navigateToAIGenerate writes.
 */
package com.mobile.shannon.pax.aigc;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityAiGenerateBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;


public final class AIGenerateBindingProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final AIGenerateActivity activity;

    public AIGenerateBindingProvider(AIGenerateActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AIGenerateActivity activity = this.activity;
        switch (this.variant) {
            case 0:
                {
                    // A null job means no generation is running, so only the progress bar is
                    // hidden.
                    kotlinx.coroutines.Job job = activity.getGenerateJob();
                    if (job != null) {
                        job.cancel((java.util.concurrent.CancellationException) null);
                    }
                    viewutil.ViewUtils.setGone(activity.getBinding().mProgressBar, true);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // The layout is inflated with no parent and not attached; the binding root is
                    // added later by setContentView.
                    View viewInflate = activity.getLayoutInflater().inflate(R.layout.activity_ai_generate, null, false);
                    // id always holds the ID being looked up, so when a lookup returns null it
                    // still names the view that was missing.
                    int id = R.id.mAvailableCountTv;
                    QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(viewInflate, id);
                    if (quickSandFontTextView != null) {
                        id = R.id.mBackBtn;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, id);
                        if (imageView != null) {
                            id = R.id.mListRv;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, id);
                            if (recyclerView != null) {
                                id = R.id.mNextBtn;
                                CardView cardView = (CardView) ViewBindings.findChildViewById(viewInflate, id);
                                if (cardView != null) {
                                    id = R.id.mNextBtnTv;
                                    QuickSandFontTextView quickSandFontTextView2 = (QuickSandFontTextView) ViewBindings.findChildViewById(viewInflate, id);
                                    if (quickSandFontTextView2 != null) {
                                        id = R.id.mProgressBar;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate, id);
                                        // Example: if the layout lacks mProgressBar, this check
                                        // fails while id equals R.id.mProgressBar, and the
                                        // exception below names that resource.
                                        if (progressBar != null) {
                                            id = R.id.mRechargeBtn;
                                            CardView cardView2 = (CardView) ViewBindings.findChildViewById(viewInflate, id);
                                            if (cardView2 != null) {
                                                id = R.id.mTitleBar;
                                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, id);
                                                if (linearLayoutCompat != null) {
                                                    id = R.id.mTitleTv;
                                                    QuickSandFontTextView quickSandFontTextView3 = (QuickSandFontTextView) ViewBindings.findChildViewById(viewInflate, id);
                                                    if (quickSandFontTextView3 != null) {
                                                        id = R.id.mWordCountLayout;
                                                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, id);
                                                        if (linearLayoutCompat2 != null) {
                                                            // The root must be a ConstraintLayout, or this cast
                                                            // throws; arguments follow the lookup order above.
                                                            return new ActivityAiGenerateBinding((ConstraintLayout) viewInflate, quickSandFontTextView, imageView, recyclerView, cardView, quickSandFontTextView2, progressBar, cardView2, linearLayoutCompat, quickSandFontTextView3, linearLayoutCompat2);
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
                    // Reached only when a lookup failed; the message is built from the resource
                    // name of the last ID tried.
                    throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
                }
            default:
                {
                    // Returns null when the activity was started without a "template" extra.
                    return activity.getIntent().getStringExtra("template");
                }
        }
    }
}
