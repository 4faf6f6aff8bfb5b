/*
 * A supplier whose invoke result depends on type. Type 0 inflates activity_banked_cloze and looks
 * up each required child view in a fixed order. Each found view is kept, and the two included
 * layouts are wrapped in their own bindings. Only when all the lookups succeed are they passed
 * together to an ActivityBankedClozeBinding. viewId always holds the id of the lookup in progress,
 * so a failed lookup falls through to one exception that names that view. Any other type refreshes
 * the content view through the activity's binding.
 */
package com.mobile.shannon.pax.study.examination.cloze;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityBankedClozeBinding;
import com.mobile.shannon.pax.databinding.LayoutBookReadSlideDrawerBinding;
import com.mobile.shannon.pax.databinding.LayoutExamPreviousNextBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One supplier class gives two results chosen by type: 0 builds the screen's view binding, and any
 * other value refreshes the content view and returns Unit.
 */
public final class BankedClozeViewFactory implements Function0 {
    /**
     * Fixed at construction. It picks the branch in invoke, where only 0 is matched explicitly.
     */
    public final int type;
    public final BankedClozeActivity activity;

    public BankedClozeViewFactory(BankedClozeActivity bankedClozeActivity, int type) {
        this.type = type;
        this.activity = bankedClozeActivity;
    }

    @Override
    public final Object invoke() {
        BankedClozeActivity bankedClozeActivity = this.activity;
        switch (this.type) {
            case 0: {
                int typeCode = BankedClozeActivity.TYPE_CODE;
                // The layout is inflated with no parent and without attaching, so the root
                // returned is a detached view.
                View inflate = bankedClozeActivity.getLayoutInflater().inflate(R.layout.activity_banked_cloze, null, false);
                // Id of the view currently looked up; reported if that view is missing
                int viewId = R.id.include_exam_previous_next;
                // findChildViewById searches the descendants of the inflated root for this id and
                // returns null when none matches.
                View findChildViewById = ViewBindings.findChildViewById(inflate, viewId);
                if (findChildViewById != null) {
                    // An included layout is bound through its own generated binding class, using
                    // the child view found for the include id.
                    LayoutExamPreviousNextBinding previousNextBinding = LayoutExamPreviousNextBinding.bind(findChildViewById);
                    // Each lookup first stores its id in viewId. The id left there when a lookup
                    // returns null is the one reported.
                    viewId = R.id.include_slide_drawer;
                    View findChildViewById2 = ViewBindings.findChildViewById(inflate, viewId);
                    if (findChildViewById2 != null) {
                        LayoutBookReadSlideDrawerBinding slideDrawerBinding = LayoutBookReadSlideDrawerBinding.bind(findChildViewById2);
                        viewId = R.id.mAnalysisTv;
                        // The cast is unchecked. If a view with this id has a different class, a
                        // ClassCastException is thrown here instead of the missing-view exception.
                        QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, viewId);
                        if (quickSandFontTextView != null) {
                            viewId = R.id.mAppearanceSettingBtn;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
                            if (appCompatImageView != null) {
                                viewId = R.id.mBackBtn;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
                                if (appCompatImageView2 != null) {
                                    viewId = R.id.mChoicesTv;
                                    GetWordTextView getWordTextView = (GetWordTextView) ViewBindings.findChildViewById(inflate, viewId);
                                    if (getWordTextView != null) {
                                        viewId = R.id.mCompletedBtn;
                                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
                                        if (appCompatImageView3 != null) {
                                            viewId = R.id.mContentTv;
                                            GetWordTextView getWordTextView2 = (GetWordTextView) ViewBindings.findChildViewById(inflate, viewId);
                                            if (getWordTextView2 != null) {
                                                viewId = R.id.mExamContainer;
                                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, viewId);
                                                if (nestedScrollView != null) {
                                                    viewId = R.id.mHintTv;
                                                    QuickSandFontTextView quickSandFontTextView2 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                    if (quickSandFontTextView2 != null) {
                                                        viewId = R.id.mMainContainer;
                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                        if (linearLayout != null) {
                                                            viewId = R.id.mResetBtn;
                                                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
                                                            if (appCompatImageView4 != null) {
                                                                viewId = R.id.mReviewWordsBtn;
                                                                AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
                                                                if (appCompatImageView5 != null) {
                                                                    viewId = R.id.mReviewWordsCountTv;
                                                                    QuickSandFontTextView quickSandFontTextView3 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                    if (quickSandFontTextView3 != null) {
                                                                        viewId = R.id.mShareBtn;
                                                                        AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
                                                                        if (appCompatImageView6 != null) {
                                                                            viewId = R.id.mShowAnswerBtn;
                                                                            Button button = (Button) ViewBindings.findChildViewById(inflate, viewId);
                                                                            if (button != null) {
                                                                                viewId = R.id.mSlideDrawerLayout;
                                                                                DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                                if (drawerLayout != null) {
                                                                                    viewId = R.id.mSlideMenuBtn;
                                                                                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                    if (appCompatImageView7 != null) {
                                                                                        viewId = R.id.mSlideNavigationView;
                                                                                        NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                        if (navigationView != null) {
                                                                                            viewId = R.id.mTitleTv;
                                                                                            GetWordTextView getWordTextView3 = (GetWordTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                            if (getWordTextView3 != null) {
                                                                                                // Reached only if all 20 lookups returned non-null
                                                                                                // views. The root must be a ConstraintLayout for the
                                                                                                // cast to succeed. The arguments follow the binding
                                                                                                // constructor's parameter order.
                                                                                                return new ActivityBankedClozeBinding((ConstraintLayout) inflate, previousNextBinding, slideDrawerBinding, quickSandFontTextView, appCompatImageView, appCompatImageView2, getWordTextView, appCompatImageView3, getWordTextView2, nestedScrollView, quickSandFontTextView2, linearLayout, appCompatImageView4, appCompatImageView5, quickSandFontTextView3, appCompatImageView6, button, drawerLayout, appCompatImageView7, navigationView, getWordTextView3);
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
                // Only the first missing view in lookup order is reported. For example, if mHintTv
                // is absent, viewId was set to R.id.mHintTv just before that lookup, and
                // getResourceName turns it into its full package:type/name string for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            }
            default: {
                int typeCode = BankedClozeActivity.TYPE_CODE;
                // refresh is called on the view the binding already holds, so the binding must
                // exist before this branch runs.
                bankedClozeActivity.getBinding().mContentTv.refresh();
                // Function0 must return an object, so Unit.INSTANCE stands for "no value".
                return Unit.INSTANCE;
            }
        }
    }
}
