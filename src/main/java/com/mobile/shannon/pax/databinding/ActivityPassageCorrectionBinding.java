package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.navigation.NavigationView;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView;

/**
 * Binding for layout activity_passage_correction.
 */
public final class ActivityPassageCorrectionBinding implements ViewBinding {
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
  public final NestedScrollView mExamContainer;

  @NonNull
  public final QuickSandFontTextView h;

  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final LinearLayout j;

  @NonNull
  public final AppCompatImageView mResetBtn;

  @NonNull
  public final AppCompatImageView l;

  @NonNull
  public final QuickSandFontTextView m;

  @NonNull
  public final AppCompatImageView n;

  @NonNull
  public final Button mShowAnswerBtn;

  @NonNull
  public final DrawerLayout p;

  @NonNull
  public final AppCompatImageView q;

  @NonNull
  public final NavigationView r;

  @NonNull
  public final GetWordTextView s;

  public ActivityPassageCorrectionBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutExamPreviousNextBinding b, @NonNull LayoutBookReadSlideDrawerBinding c, @NonNull AppCompatImageView mAppearanceSettingBtn, @NonNull AppCompatImageView e, @NonNull AppCompatImageView f, @NonNull NestedScrollView mExamContainer, @NonNull QuickSandFontTextView h, @NonNull RecyclerView mList, @NonNull LinearLayout j, @NonNull AppCompatImageView mResetBtn, @NonNull AppCompatImageView l, @NonNull QuickSandFontTextView m, @NonNull AppCompatImageView n, @NonNull Button mShowAnswerBtn, @NonNull DrawerLayout p, @NonNull AppCompatImageView q, @NonNull NavigationView r, @NonNull GetWordTextView s) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.mAppearanceSettingBtn = mAppearanceSettingBtn;
    this.e = e;
    this.f = f;
    this.mExamContainer = mExamContainer;
    this.h = h;
    this.mList = mList;
    this.j = j;
    this.mResetBtn = mResetBtn;
    this.l = l;
    this.m = m;
    this.n = n;
    this.mShowAnswerBtn = mShowAnswerBtn;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassageCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassageCorrectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_passage_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassageCorrectionBinding bind(@NonNull View rootView) {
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

      id = R.id.mExamContainer;
      NestedScrollView mExamContainer = ViewBindings.findChildViewById(rootView, id);
      if (mExamContainer == null) {
        break missingId;
      }

      id = R.id.mHintTv;
      QuickSandFontTextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.mList;
      RecyclerView mList = ViewBindings.findChildViewById(rootView, id);
      if (mList == null) {
        break missingId;
      }

      id = R.id.mMainContainer;
      LinearLayout j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.mResetBtn;
      AppCompatImageView mResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mResetBtn == null) {
        break missingId;
      }

      id = R.id.mReviewWordsBtn;
      AppCompatImageView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.mReviewWordsCountTv;
      QuickSandFontTextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.mShareBtn;
      AppCompatImageView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.mShowAnswerBtn;
      Button mShowAnswerBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShowAnswerBtn == null) {
        break missingId;
      }

      id = R.id.mSlideDrawerLayout;
      DrawerLayout p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.mSlideMenuBtn;
      AppCompatImageView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.mSlideNavigationView;
      NavigationView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      GetWordTextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      return new ActivityPassageCorrectionBinding((ConstraintLayout) rootView, b, c, mAppearanceSettingBtn, e, f, mExamContainer, h, mList, j, mResetBtn, l, m, n, mShowAnswerBtn, p, q, r, s);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
