/*
 * Builds, per variant, one lazily computed value for the writing polish screen from the activity
 * given at construction. The binding branch inflates the layout without a parent and resolves
 * twenty-four required child views in a fixed nesting. It stops at the first view that is absent
 * and throws with that view's resource name. All of the views except the title go into the
 * binding. The history branch turns a JSON string extra into a response object and returns null
 * when it cannot; the last branch reads a long extra with a default of -1.
 */
package com.mobile.shannon.pax.study.writingpolish;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityWritingPolishBinding;
import com.mobile.shannon.pax.entity.algo.WritingPolishResponse;
import com.mobile.shannon.pax.widget.CustomScrollView;
import com.mobile.shannon.pax.widget.QuickSandFontEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values of {@link WritingPolishActivity}: 0 builds the view binding, 1 reads the
 * history entry from the intent, anything else reads the timestamp from the intent.
 */
public final class WritingPolishLazyLoader implements Function0 {
    /**
     * Picks the branch in invoke; values other than 0 and 1 all take the timestamp branch.
     */
    public final int variant;
    /**
     * Each branch reads either this activity's layout inflater or its intent.
     */
    public final WritingPolishActivity receiver;

    public WritingPolishLazyLoader(WritingPolishActivity writingPolishActivity, int variant) {
        this.variant = variant;
        this.receiver = writingPolishActivity;
    }

    /**
     * Nothing is cached here, so every call inflates a new layout or reads and parses the intent
     * extra again.
     */
    @Override
    public final Object invoke() {
        // Starts as null so that the history branch returns null whenever parsing throws.
        WritingPolishResponse response = null;
        WritingPolishActivity writingPolishActivity = this.receiver;
        switch (variant) {
            case 0: {
                // The value read here is not used by this branch.
                int marker = WritingPolishActivity.initMarker;
                // Inflated with a null parent and attachToRoot false, so the root comes back
                // detached and is not added to any view group here.
                View root = writingPolishActivity.getLayoutInflater().inflate(R.layout.activity_writing_polish, null, false);
                // id is set before each lookup and left unchanged on failure, so after the nested
                // checks fall through it holds the first missing view's id.
                int id = R.id.mBackBtn;
                // ViewBindings.findChildViewById searches the root's children rather than the root
                // itself. A view found with the wrong type fails the cast with ClassCastException
                // instead of reaching the missing-view message.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
                if (imageView != null) {
                    id = R.id.mBrushBtn;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (imageView2 != null) {
                        id = R.id.mCopySourceBtn;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (imageView3 != null) {
                            id = R.id.mCopyTargetBtn;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(root, id);
                            if (imageView4 != null) {
                                id = R.id.mHintIv;
                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(root, id);
                                if (imageView5 != null) {
                                    // The lookups are nested, so each one runs only when every
                                    // earlier view was found; once one view is absent, no later
                                    // view is checked.
                                    id = R.id.mHintTv0;
                                    QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                    if (quickSandFontTextView != null) {
                                        id = R.id.mHintTv1;
                                        QuickSandFontTextView quickSandFontTextView2 = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                        if (quickSandFontTextView2 != null) {
                                            id = R.id.mHistoryBtn;
                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(root, id);
                                            if (imageView6 != null) {
                                                id = R.id.mImportBtn;
                                                // mImportBtn and mPolishBtn must both be CardView
                                                // for these casts to succeed.
                                                CardView cardView = (CardView) ViewBindings.findChildViewById(root, id);
                                                if (cardView != null) {
                                                    id = R.id.mInputEt;
                                                    QuickSandFontEditText quickSandFontEditText = (QuickSandFontEditText) ViewBindings.findChildViewById(root, id);
                                                    if (quickSandFontEditText != null) {
                                                        id = R.id.mInputLayout;
                                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
                                                        if (frameLayout != null) {
                                                            id = R.id.mMeasureTv;
                                                            QuickSandFontTextView quickSandFontTextView3 = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                            if (quickSandFontTextView3 != null) {
                                                                id = R.id.mPolishBtn;
                                                                CardView cardView2 = (CardView) ViewBindings.findChildViewById(root, id);
                                                                if (cardView2 != null) {
                                                                    id = R.id.mProgressBar;
                                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
                                                                    if (progressBar != null) {
                                                                        id = R.id.mResultLayout;
                                                                        // mResultLayout and mResultTvLayout are separate
                                                                        // containers, and both must be present as
                                                                        // LinearLayoutCompat.
                                                                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                                                        if (linearLayoutCompat != null) {
                                                                            id = R.id.mResultTvLayout;
                                                                            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                                                            if (linearLayoutCompat2 != null) {
                                                                                id = R.id.mSourceScrollView;
                                                                                // Each scroll view is checked before the text view
                                                                                // that follows it. If both are absent, the scroll
                                                                                // view's id is the one reported.
                                                                                CustomScrollView customScrollView = (CustomScrollView) ViewBindings.findChildViewById(root, id);
                                                                                if (customScrollView != null) {
                                                                                    id = R.id.mSourceTv;
                                                                                    QuickSandFontTextView quickSandFontTextView4 = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                    if (quickSandFontTextView4 != null) {
                                                                                        id = R.id.mTargetScrollView;
                                                                                        CustomScrollView customScrollView2 = (CustomScrollView) ViewBindings.findChildViewById(root, id);
                                                                                        if (customScrollView2 != null) {
                                                                                            id = R.id.mTargetTv;
                                                                                            QuickSandFontTextView quickSandFontTextView5 = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                            if (quickSandFontTextView5 != null) {
                                                                                                id = R.id.mTimeTv;
                                                                                                QuickSandFontTextView quickSandFontTextView6 = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                if (quickSandFontTextView6 != null) {
                                                                                                    id = R.id.mTimesTv;
                                                                                                    QuickSandFontTextView quickSandFontTextView7 = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                    if (quickSandFontTextView7 != null) {
                                                                                                        id = R.id.mTitleTv;
                                                                                                        // The title view is required but not kept in the binding
                                                                                                        if ((QuickSandFontTextView) ViewBindings.findChildViewById(root, id) != null) {
                                                                                                            id = R.id.mWhiteCoverView;
                                                                                                            // Kept as a plain View, so this id may belong to any
                                                                                                            // view type.
                                                                                                            View whiteCoverView = ViewBindings.findChildViewById(root, id);
                                                                                                            if (whiteCoverView != null) {
                                                                                                                // Arguments follow the binding constructor's order.
                                                                                                                // Swapping two views of the same type, such as two
                                                                                                                // of the seven text views, would still compile but
                                                                                                                // fill the wrong fields.
                                                                                                                return new ActivityWritingPolishBinding((LinearLayout) root, imageView, imageView2, imageView3, imageView4, imageView5, quickSandFontTextView, quickSandFontTextView2, imageView6, cardView, quickSandFontEditText, frameLayout, quickSandFontTextView3, cardView2, progressBar, linearLayoutCompat, linearLayoutCompat2, customScrollView, quickSandFontTextView4, customScrollView2, quickSandFontTextView5, quickSandFontTextView6, quickSandFontTextView7, whiteCoverView);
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
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if mInputEt is absent, id equals R.id.mInputEt here and the message
                // ends with that id's name in package:type/entry form. Only this first gap is
                // reported, even if later views are missing too.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                int marker = WritingPolishActivity.initMarker;
                // Any Throwable from reading or parsing, such as malformed JSON, is swallowed here
                // and leaves response null.
                try {
                    // Gson.fromJson returns null for a null string, so an intent without the
                    // history_data extra also yields null without reaching the catch.
                    response = new Gson()
                            .fromJson(writingPolishActivity.getIntent().getStringExtra("history_data"), WritingPolishResponse.class);
                } catch (Throwable e) {
                    // Missing or malformed history data yields null
                }
                // Callers receive either a parsed WritingPolishResponse or null.
                return response;
            }
            default: {
                int marker = WritingPolishActivity.initMarker;
                // -1 is returned when the intent has no timestamp extra; the long is boxed to Long
                // because invoke returns Object.
                return writingPolishActivity.getIntent().getLongExtra("timestamp", -1L);
            }
        }
    }
}
