/*
 * Supplies two kinds of value for the writing-exercise activity, choosing the branch from the
 * variant number fixed at construction. Variant 0 inflates the exercise layout and walks
 * twenty-three required child views in a fixed order. It returns a binding only when every view is
 * found, and otherwise throws with the name of the first missing view. Any other variant reads the
 * exercise record passed through the launching intent and returns it only when it really is a
 * WritingExerciseRecord.
 */
package com.mobile.shannon.pax.study.writingexercise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityWritingExerciseBinding;
import com.mobile.shannon.pax.entity.study.WritingExerciseRecord;
import com.mobile.shannon.pax.widget.QuickSandFontEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;

public final class WritingExerciseInitializer implements Function0 {
    /**
     * Only 0 selects the binding branch; every other value, not just 1, selects the intent-record
     * branch.
     */
    public final int variant;
    public final WritingExerciseActivity activity;

    /**
     * Keeps the activity reference so that both branches can reach its layout inflater or its
     * intent when invoked later.
     */
    public WritingExerciseInitializer(WritingExerciseActivity writingExerciseActivity, int i) {
        this.variant = i;
        this.activity = writingExerciseActivity;
    }

    // 0: inflates the exercise page binding; otherwise: reads the record passed in the intent.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                WritingExerciseActivity writingExerciseActivity = this.activity;
                int i = WritingExerciseActivity.DEFAULT_TAB;
                // Inflated with no parent and not attached; this detached LinearLayout becomes the
                // binding's root.
                View inflate2 = writingExerciseActivity.getLayoutInflater().inflate(R.layout.activity_writing_exercise, null, false);
                // i2 always holds the id of the view about to be looked up, so when any lookup
                // returns null the throw at the end reports that id. For example, if mHistoryBtn
                // is absent, the chain stops with i2 equal to R.id.mHistoryBtn and the message
                // names it.
                int i2 = R.id.mBackBtn;
                // Each lookup is nested inside the previous one's null check, so this order is the
                // order in which missing views are reported. Adding a view means one more level of
                // nesting and one more constructor argument.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.mBackBtn);
                if (imageView != null) {
                    i2 = R.id.mCheckAnswerBtn;
                    // Found views are cast to the widget types the binding expects; a view of
                    // another type fails with ClassCastException rather than the missing-view
                    // exception.
                    QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate2, R.id.mCheckAnswerBtn);
                    if (quickSandFontTextView != null) {
                        i2 = R.id.mClearMyAnswerBtn;
                        // Lookups run in alphabetical order of the id names, not by widget type,
                        // so image and text buttons interleave; keeping that order makes a new
                        // view's place in the chain predictable.
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.mClearMyAnswerBtn);
                        if (imageView2 != null) {
                            i2 = R.id.mCommitAnswerBtn;
                            QuickSandFontTextView quickSandFontTextView2 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate2, R.id.mCommitAnswerBtn);
                            if (quickSandFontTextView2 != null) {
                                i2 = R.id.mCopyExerciseBtn;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.mCopyExerciseBtn);
                                if (imageView3 != null) {
                                    i2 = R.id.mCopyMyAnswerBtn;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.mCopyMyAnswerBtn);
                                    if (imageView4 != null) {
                                        i2 = R.id.mExerciseTv;
                                        GetWordTextView getWordTextView = (GetWordTextView) ViewBindings.findChildViewById(inflate2, R.id.mExerciseTv);
                                        if (getWordTextView != null) {
                                            i2 = R.id.mExportBtn;
                                            QuickSandFontTextView quickSandFontTextView3 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate2, R.id.mExportBtn);
                                            if (quickSandFontTextView3 != null) {
                                                i2 = R.id.mFilterLayout;
                                                // The filter area must be a ConstraintLayout, while
                                                // the score and tag containers further down must be
                                                // LinearLayoutCompat.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate2, R.id.mFilterLayout);
                                                if (constraintLayout != null) {
                                                    i2 = R.id.mHistoryBtn;
                                                    // mHistoryBtn is required like every other view; a
                                                    // layout without it cannot be bound at all.
                                                    QuickSandFontTextView quickSandFontTextView4 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate2, R.id.mHistoryBtn);
                                                    if (quickSandFontTextView4 != null) {
                                                        i2 = R.id.mMyAnswerEt;
                                                        // The answer field is the only editable widget in
                                                        // the chain.
                                                        QuickSandFontEditText quickSandFontEditText = (QuickSandFontEditText) ViewBindings.findChildViewById(inflate2, R.id.mMyAnswerEt);
                                                        if (quickSandFontEditText != null) {
                                                            i2 = R.id.mNextBtn;
                                                            QuickSandFontTextView quickSandFontTextView5 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate2, R.id.mNextBtn);
                                                            if (quickSandFontTextView5 != null) {
                                                                i2 = R.id.mPictureBtn;
                                                                QuickSandFontTextView quickSandFontTextView6 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate2, R.id.mPictureBtn);
                                                                if (quickSandFontTextView6 != null) {
                                                                    i2 = R.id.mRefreshBtn;
                                                                    QuickSandFontTextView quickSandFontTextView7 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate2, R.id.mRefreshBtn);
                                                                    if (quickSandFontTextView7 != null) {
                                                                        i2 = R.id.mScoreHint;
                                                                        QuickSandFontTextView quickSandFontTextView8 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate2, R.id.mScoreHint);
                                                                        if (quickSandFontTextView8 != null) {
                                                                            i2 = R.id.mScoreLayout;
                                                                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate2, R.id.mScoreLayout);
                                                                            if (linearLayoutCompat != null) {
                                                                                i2 = R.id.mScorePrefixTv;
                                                                                // Only checked for presence; not part of the binding.
                                                                                QuickSandFontTextView quickSandFontTextView9 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate2, R.id.mScorePrefixTv);
                                                                                if (quickSandFontTextView9 != null) {
                                                                                    i2 = R.id.mScoreTv;
                                                                                    // Checked after mScorePrefixTv, so a layout missing
                                                                                    // both is reported as missing the prefix view.
                                                                                    QuickSandFontTextView quickSandFontTextView10 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate2, R.id.mScoreTv);
                                                                                    if (quickSandFontTextView10 != null) {
                                                                                        i2 = R.id.mTagBtn;
                                                                                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate2, R.id.mTagBtn);
                                                                                        // The tag button is a container, not a text view;
                                                                                        // its label lives in mTagTv, which is looked up
                                                                                        // next.
                                                                                        if (linearLayoutCompat2 != null) {
                                                                                            i2 = R.id.mTagTv;
                                                                                            QuickSandFontTextView quickSandFontTextView11 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate2, R.id.mTagTv);
                                                                                            if (quickSandFontTextView11 != null) {
                                                                                                i2 = R.id.mTimeTv;
                                                                                                QuickSandFontTextView quickSandFontTextView12 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate2, R.id.mTimeTv);
                                                                                                // mTimeTv, mTitleTv and mWordCountTv complete the
                                                                                                // chain, and none of them is optional.
                                                                                                if (quickSandFontTextView12 != null) {
                                                                                                    i2 = R.id.mTitleTv;
                                                                                                    QuickSandFontTextView quickSandFontTextView13 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate2, R.id.mTitleTv);
                                                                                                    if (quickSandFontTextView13 != null) {
                                                                                                        i2 = R.id.mWordCountTv;
                                                                                                        QuickSandFontTextView quickSandFontTextView14 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate2, R.id.mWordCountTv);
                                                                                                        // This is the last lookup; reaching its success
                                                                                                        // branch means all twenty-three views exist.
                                                                                                        if (quickSandFontTextView14 != null) {
                                                                                                            // The root and twenty-two views are passed in lookup
                                                                                                            // order. Most of them are QuickSandFontTextView, so
                                                                                                            // reordering these arguments would silently bind
                                                                                                            // views to the wrong fields without any type error.
                                                                                                            return new ActivityWritingExerciseBinding((LinearLayout) inflate2, imageView, quickSandFontTextView, imageView2, quickSandFontTextView2, imageView3, imageView4, getWordTextView, quickSandFontTextView3, constraintLayout, quickSandFontTextView4, quickSandFontEditText, quickSandFontTextView5, quickSandFontTextView6, quickSandFontTextView7, quickSandFontTextView8, linearLayoutCompat, quickSandFontTextView10, linearLayoutCompat2, quickSandFontTextView11, quickSandFontTextView12, quickSandFontTextView13, quickSandFontTextView14);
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
                // Reached only when some lookup returned null; getResourceName turns the stored id
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
            default:
                WritingExerciseActivity writingExerciseActivity2 = this.activity;
                int i3 = WritingExerciseActivity.DEFAULT_TAB;
                // The key must match the one the launching code put into the intent.
                Serializable serializableExtra = writingExerciseActivity2.getIntent().getSerializableExtra("writing_exercise_record");
                // A missing extra gives null, which fails instanceof, and so does a value of any
                // other Serializable type; both cases end in the null return below.
                if (serializableExtra instanceof WritingExerciseRecord) {
                    // The type is checked just above, so this cast cannot throw.
                    return (WritingExerciseRecord) serializableExtra;
                }
                // Null is returned instead of throwing, so callers cannot tell an absent extra
                // from a mistyped one and must handle a null record.
                return null;
        }
    }
}
