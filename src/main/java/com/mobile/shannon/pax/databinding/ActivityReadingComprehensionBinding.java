package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.navigation.NavigationView;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView;

/**
 * Binding for layout activity_reading_comprehension.
 */
public final class ActivityReadingComprehensionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutExamPreviousNextBinding b;

  @NonNull
  public final LayoutBookReadSlideDrawerBinding c;

  @NonNull
  public final AppCompatImageView mAppearanceSettingBtn;

  @NonNull
  public final AppCompatImageView e;

  @NonNull
  public final AppCompatImageView f;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final GetWordTextView h;

  @NonNull
  public final LinearLayout mExamContainer;

  @NonNull
  public final NestedScrollView mExamContainer0;

  @NonNull
  public final QuickSandFontTextView k;

  @NonNull
  public final RecyclerView mIndicatorList;

  @NonNull
  public final CoordinatorLayout m;

  @NonNull
  public final ViewPager2 mQuestionViewPager;

  @NonNull
  public final AppCompatImageView mResetBtn;

  @NonNull
  public final AppCompatImageView p;

  @NonNull
  public final QuickSandFontTextView q;

  @NonNull
  public final AppCompatImageView r;

  @NonNull
  public final QuickSandFontTextView mShowAnswerBtn;

  @NonNull
  public final DrawerLayout t;

  @NonNull
  public final AppCompatImageView u;

  @NonNull
  public final NavigationView v;

  @NonNull
  public final GetWordTextView w;

  public ActivityReadingComprehensionBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutExamPreviousNextBinding b, @NonNull LayoutBookReadSlideDrawerBinding c, @NonNull AppCompatImageView mAppearanceSettingBtn, @NonNull AppCompatImageView e, @NonNull AppCompatImageView f, @NonNull LinearLayout g, @NonNull GetWordTextView h, @NonNull LinearLayout mExamContainer, @NonNull NestedScrollView mExamContainer0, @NonNull QuickSandFontTextView k, @NonNull RecyclerView mIndicatorList, @NonNull CoordinatorLayout m, @NonNull ViewPager2 mQuestionViewPager, @NonNull AppCompatImageView mResetBtn, @NonNull AppCompatImageView p, @NonNull QuickSandFontTextView q, @NonNull AppCompatImageView r, @NonNull QuickSandFontTextView mShowAnswerBtn, @NonNull DrawerLayout t, @NonNull AppCompatImageView u, @NonNull NavigationView v, @NonNull GetWordTextView w) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.mAppearanceSettingBtn = mAppearanceSettingBtn;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.mExamContainer = mExamContainer;
    this.mExamContainer0 = mExamContainer0;
    this.k = k;
    this.mIndicatorList = mIndicatorList;
    this.m = m;
    this.mQuestionViewPager = mQuestionViewPager;
    this.mResetBtn = mResetBtn;
    this.p = p;
    this.q = q;
    this.r = r;
    this.mShowAnswerBtn = mShowAnswerBtn;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadingComprehensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadingComprehensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reading_comprehension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadingComprehensionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_exam_previous_next;
      View bView = ViewBindings.findChildViewById(rootView, id);
      if (bView == null) {
        break missingId;
      }
      LayoutExamPreviousNextBinding b = LayoutExamPreviousNextBinding.bind(bView);

      id = R.id.include_slide_drawer;
      View cView = ViewBindings.findChildViewById(rootView, id);
      if (cView == null) {
        break missingId;
      }
      LayoutBookReadSlideDrawerBinding c = LayoutBookReadSlideDrawerBinding.bind(cView);

      id = R.id.mAppearanceSettingBtn;
      AppCompatImageView mAppearanceSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAppearanceSettingBtn == null) {
        break missingId;
      }

      id = R.id.mBackBtn;
      AppCompatImageView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.mCompletedBtn;
      AppCompatImageView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.mContentContainer;
      LinearLayout g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      GetWordTextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.mExamContainer;
      LinearLayout mExamContainer = ViewBindings.findChildViewById(rootView, id);
      if (mExamContainer == null) {
        break missingId;
      }

      id = R.id.mExamContainer0;
      NestedScrollView mExamContainer0 = ViewBindings.findChildViewById(rootView, id);
      if (mExamContainer0 == null) {
        break missingId;
      }

      id = R.id.mHintTv;
      QuickSandFontTextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.mIndicatorList;
      RecyclerView mIndicatorList = ViewBindings.findChildViewById(rootView, id);
      if (mIndicatorList == null) {
        break missingId;
      }

      id = R.id.mMainContainer;
      CoordinatorLayout m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.mQuestionViewPager;
      ViewPager2 mQuestionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mQuestionViewPager == null) {
        break missingId;
      }

      id = R.id.mResetBtn;
      AppCompatImageView mResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mResetBtn == null) {
        break missingId;
      }

      id = R.id.mReviewWordsBtn;
      AppCompatImageView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.mReviewWordsCountTv;
      QuickSandFontTextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.mShareBtn;
      AppCompatImageView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.mShowAnswerBtn;
      QuickSandFontTextView mShowAnswerBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShowAnswerBtn == null) {
        break missingId;
      }

      id = R.id.mSlideDrawerLayout;
      DrawerLayout t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.mSlideMenuBtn;
      AppCompatImageView u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.mSlideNavigationView;
      NavigationView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      GetWordTextView w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      return new ActivityReadingComprehensionBinding((ConstraintLayout) rootView, b, c, mAppearanceSettingBtn, e, f, g, h, mExamContainer, mExamContainer0, k, mIndicatorList, m, mQuestionViewPager, mResetBtn, p, q, r, mShowAnswerBtn, t, u, v, w);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
