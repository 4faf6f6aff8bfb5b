package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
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
 * Binding for layout activity_translate_exam.
 */
public final class ActivityTranslateExamBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final LayoutExamPreviousNextBinding b;

  @NonNull
  public final LayoutBookReadSlideDrawerBinding c;

  @NonNull
  public final ImageView mAppearanceSettingBtn;

  @NonNull
  public final ImageView e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final View mDivider;

  @NonNull
  public final NestedScrollView mExamContainer;

  @NonNull
  public final QuickSandFontTextView i;

  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final LinearLayout k;

  @NonNull
  public final LinearLayoutCompat l;

  @NonNull
  public final ImageView mResetBtn;

  @NonNull
  public final ImageView n;

  @NonNull
  public final QuickSandFontTextView o;

  @NonNull
  public final ImageView p;

  @NonNull
  public final Button mShowAnswerBtn;

  @NonNull
  public final DrawerLayout r;

  @NonNull
  public final ImageView s;

  @NonNull
  public final NavigationView t;

  @NonNull
  public final GetWordTextView u;

  public ActivityTranslateExamBinding(@NonNull DrawerLayout rootView, @NonNull LayoutExamPreviousNextBinding b, @NonNull LayoutBookReadSlideDrawerBinding c, @NonNull ImageView mAppearanceSettingBtn, @NonNull ImageView e, @NonNull ImageView f, @NonNull View mDivider, @NonNull NestedScrollView mExamContainer, @NonNull QuickSandFontTextView i, @NonNull RecyclerView mList, @NonNull LinearLayout k, @NonNull LinearLayoutCompat l, @NonNull ImageView mResetBtn, @NonNull ImageView n, @NonNull QuickSandFontTextView o, @NonNull ImageView p, @NonNull Button mShowAnswerBtn, @NonNull DrawerLayout r, @NonNull ImageView s, @NonNull NavigationView t, @NonNull GetWordTextView u) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.mAppearanceSettingBtn = mAppearanceSettingBtn;
    this.e = e;
    this.f = f;
    this.mDivider = mDivider;
    this.mExamContainer = mExamContainer;
    this.i = i;
    this.mList = mList;
    this.k = k;
    this.l = l;
    this.mResetBtn = mResetBtn;
    this.n = n;
    this.o = o;
    this.p = p;
    this.mShowAnswerBtn = mShowAnswerBtn;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_translate_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateExamBinding bind(@NonNull View rootView) {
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
      ImageView mAppearanceSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAppearanceSettingBtn == null) {
        break missingId;
      }

      id = R.id.mBackBtn;
      ImageView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.mCompletedBtn;
      ImageView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.mDivider;
      View mDivider = ViewBindings.findChildViewById(rootView, id);
      if (mDivider == null) {
        break missingId;
      }

      id = R.id.mExamContainer;
      NestedScrollView mExamContainer = ViewBindings.findChildViewById(rootView, id);
      if (mExamContainer == null) {
        break missingId;
      }

      id = R.id.mHintTv;
      QuickSandFontTextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.mList;
      RecyclerView mList = ViewBindings.findChildViewById(rootView, id);
      if (mList == null) {
        break missingId;
      }

      id = R.id.mMainContainer;
      LinearLayout k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.mReferenceLayout;
      LinearLayoutCompat l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.mResetBtn;
      ImageView mResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mResetBtn == null) {
        break missingId;
      }

      id = R.id.mReviewWordsBtn;
      ImageView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.mReviewWordsCountTv;
      QuickSandFontTextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.mShareBtn;
      ImageView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.mShowAnswerBtn;
      Button mShowAnswerBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShowAnswerBtn == null) {
        break missingId;
      }

      id = R.id.mSlideMenuBtn;
      ImageView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.mSlideNavigationView;
      NavigationView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      GetWordTextView u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      return new ActivityTranslateExamBinding((DrawerLayout) rootView, b, c, mAppearanceSettingBtn, e, f, mDivider, mExamContainer, i, mList, k, l, mResetBtn, n, o, p, mShowAnswerBtn, (DrawerLayout) rootView, s, t, u);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
