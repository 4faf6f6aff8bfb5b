/*
 * Supplies three lazily built values for WordExampleSentenceActivity, one per mode. Mode 0
 * inflates the activity layout and builds its view binding, failing with a NullPointerException if
 * any required child view is absent. Mode 1 returns the pager held by the activity's binding, so
 * it relies on getBinding. Any other mode builds a page change callback bound to the activity.
 */
package com.mobile.shannon.pax.study.word.wordrecite.examplesentence;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityWordExampleSentenceBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import kotlin.jvm.functions.Function0;

public final class ExampleSentenceLazyProvider implements Function0 {

    public final int mode;
    public final WordExampleSentenceActivity activity;

    public ExampleSentenceLazyProvider(final WordExampleSentenceActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final WordExampleSentenceActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                final int initialCode = WordExampleSentenceActivity.INITIAL_CODE;
                // The layout is inflated with no parent and attachToRoot false, so its root comes
                // back detached. That root is cast to ConstraintLayout and becomes the binding's
                // root.
                final View inflate = activity.getLayoutInflater().inflate(R.layout.activity_word_example_sentence, null, false);
                // id holds the view currently looked up, so the error names the missing one
                int id = R.id.mBottomContainer;
                final LinearLayout linearLayout;
                // The lookups run in a fixed order, and only when all eight children are found
                // does control reach the constructor. The first missing child leaves its id behind
                // and drops out to the throw. Example: if mCloseBtn is absent, the lookup of
                // mBottomContainer succeeds, id stays R.id.mCloseBtn, and the error message names
                // that resource.
                if ((linearLayout = ViewBindings.findChildViewById(inflate, id)) != null) {
                    id = R.id.mCloseBtn;
                    final ImageView imageView;
                    if ((imageView = ViewBindings.findChildViewById(inflate, id)) != null) {
                        id = R.id.mContinueBtn;
                        final QuickSandFontTextView quickSandFontTextView;
                        if ((quickSandFontTextView = ViewBindings.findChildViewById(inflate, id)) != null) {
                            id = R.id.mExampleSentenceViewPager;
                            final ViewPager2 viewPager2;
                            if ((viewPager2 = ViewBindings.findChildViewById(inflate, id)) != null) {
                                id = R.id.mProgressBar;
                                final ProgressBar progressBar;
                                if ((progressBar = ViewBindings.findChildViewById(inflate, id)) != null) {
                                    id = R.id.mTopContainer;
                                    final ConstraintLayout constraintLayout;
                                    if ((constraintLayout = ViewBindings.findChildViewById(inflate, id)) != null) {
                                        id = R.id.mTv0;
                                        final QuickSandFontTextView quickSandFontTextView2;
                                        if ((quickSandFontTextView2 = ViewBindings.findChildViewById(inflate, id)) != null) {
                                            id = R.id.mTv1;
                                            final QuickSandFontTextView quickSandFontTextView3;
                                            if ((quickSandFontTextView3 = ViewBindings.findChildViewById(inflate, id)) != null) {
                                                // The argument order must match the binding
                                                // constructor: root, bottom container, close button,
                                                // continue button, pager, progress bar, top
                                                // container, then the two text views.
                                                return new ActivityWordExampleSentenceBinding((ConstraintLayout) inflate, linearLayout, imageView, quickSandFontTextView, viewPager2, progressBar, constraintLayout, quickSandFontTextView2, quickSandFontTextView3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric id into its full resource name for the
                // message. The method throws instead of returning null, so a layout missing any
                // required view fails as soon as the binding is first built.
                final String resourceName = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                final int initialCode = WordExampleSentenceActivity.INITIAL_CODE;
                // Each call of invoke in this mode creates a new callback object bound to the
                // activity.
                return new WordExampleSentenceActivity$mPageChangeCallback$2$1(activity);
            }
            case 1: {
                final int initialCode = WordExampleSentenceActivity.INITIAL_CODE;
                // Returns the pager instance already held in the activity's binding instead of
                // searching the view tree again.
                return activity.getBinding().mExampleSentenceViewPager;
            }
        }
    }
}
