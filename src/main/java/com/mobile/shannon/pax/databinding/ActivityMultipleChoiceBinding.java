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
 * Binding for layout activity_multiple_choice.
 */
public final class ActivityMultipleChoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutExamPreviousNextBinding includeExamPreviousNext;

  @NonNull
  public final LayoutBookReadSlideDrawerBinding includeSlideDrawer;

  @NonNull
  public final AppCompatImageView mAppearanceSettingBtn;

  @NonNull
  public final AppCompatImageView mBackBtn;

  @NonNull
  public final AppCompatImageView mCompletedBtn;

  @NonNull
  public final NestedScrollView mExamContainer;

  @NonNull
  public final QuickSandFontTextView mHintTv;

  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final LinearLayout mMainContainer;

  @NonNull
  public final AppCompatImageView mResetBtn;

  @NonNull
  public final AppCompatImageView mReviewWordsBtn;

  @NonNull
  public final QuickSandFontTextView mReviewWordsCountTv;

  @NonNull
  public final AppCompatImageView mShareBtn;

  @NonNull
  public final Button mShowAnswerBtn;

  @NonNull
  public final DrawerLayout mSlideDrawerLayout;

  @NonNull
  public final AppCompatImageView mSlideMenuBtn;

  @NonNull
  public final NavigationView mSlideNavigationView;

  @NonNull
  public final GetWordTextView mTitleTv;

  public ActivityMultipleChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutExamPreviousNextBinding includeExamPreviousNext, @NonNull LayoutBookReadSlideDrawerBinding includeSlideDrawer, @NonNull AppCompatImageView mAppearanceSettingBtn, @NonNull AppCompatImageView mBackBtn, @NonNull AppCompatImageView mCompletedBtn, @NonNull NestedScrollView mExamContainer, @NonNull QuickSandFontTextView mHintTv, @NonNull RecyclerView mList, @NonNull LinearLayout mMainContainer, @NonNull AppCompatImageView mResetBtn, @NonNull AppCompatImageView mReviewWordsBtn, @NonNull QuickSandFontTextView mReviewWordsCountTv, @NonNull AppCompatImageView mShareBtn, @NonNull Button mShowAnswerBtn, @NonNull DrawerLayout mSlideDrawerLayout, @NonNull AppCompatImageView mSlideMenuBtn, @NonNull NavigationView mSlideNavigationView, @NonNull GetWordTextView mTitleTv) {
    this.rootView = rootView;
    this.includeExamPreviousNext = includeExamPreviousNext;
    this.includeSlideDrawer = includeSlideDrawer;
    this.mAppearanceSettingBtn = mAppearanceSettingBtn;
    this.mBackBtn = mBackBtn;
    this.mCompletedBtn = mCompletedBtn;
    this.mExamContainer = mExamContainer;
    this.mHintTv = mHintTv;
    this.mList = mList;
    this.mMainContainer = mMainContainer;
    this.mResetBtn = mResetBtn;
    this.mReviewWordsBtn = mReviewWordsBtn;
    this.mReviewWordsCountTv = mReviewWordsCountTv;
    this.mShareBtn = mShareBtn;
    this.mShowAnswerBtn = mShowAnswerBtn;
    this.mSlideDrawerLayout = mSlideDrawerLayout;
    this.mSlideMenuBtn = mSlideMenuBtn;
    this.mSlideNavigationView = mSlideNavigationView;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_exam_previous_next;
      View includeExamPreviousNextView = ViewBindings.findChildViewById(rootView, id);
      if (includeExamPreviousNextView == null) {
        break missingId;
      }
      LayoutExamPreviousNextBinding includeExamPreviousNext = LayoutExamPreviousNextBinding.bind(includeExamPreviousNextView);

      id = R.id.include_slide_drawer;
      View includeSlideDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (includeSlideDrawerView == null) {
        break missingId;
      }
      LayoutBookReadSlideDrawerBinding includeSlideDrawer = LayoutBookReadSlideDrawerBinding.bind(includeSlideDrawerView);

      id = R.id.mAppearanceSettingBtn;
      AppCompatImageView mAppearanceSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAppearanceSettingBtn == null) {
        break missingId;
      }

      id = R.id.mBackBtn;
      AppCompatImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mCompletedBtn;
      AppCompatImageView mCompletedBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCompletedBtn == null) {
        break missingId;
      }

      id = R.id.mExamContainer;
      NestedScrollView mExamContainer = ViewBindings.findChildViewById(rootView, id);
      if (mExamContainer == null) {
        break missingId;
      }

      id = R.id.mHintTv;
      QuickSandFontTextView mHintTv = ViewBindings.findChildViewById(rootView, id);
      if (mHintTv == null) {
        break missingId;
      }

      id = R.id.mList;
      RecyclerView mList = ViewBindings.findChildViewById(rootView, id);
      if (mList == null) {
        break missingId;
      }

      id = R.id.mMainContainer;
      LinearLayout mMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mMainContainer == null) {
        break missingId;
      }

      id = R.id.mResetBtn;
      AppCompatImageView mResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mResetBtn == null) {
        break missingId;
      }

      id = R.id.mReviewWordsBtn;
      AppCompatImageView mReviewWordsBtn = ViewBindings.findChildViewById(rootView, id);
      if (mReviewWordsBtn == null) {
        break missingId;
      }

      id = R.id.mReviewWordsCountTv;
      QuickSandFontTextView mReviewWordsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mReviewWordsCountTv == null) {
        break missingId;
      }

      id = R.id.mShareBtn;
      AppCompatImageView mShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShareBtn == null) {
        break missingId;
      }

      id = R.id.mShowAnswerBtn;
      Button mShowAnswerBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShowAnswerBtn == null) {
        break missingId;
      }

      id = R.id.mSlideDrawerLayout;
      DrawerLayout mSlideDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSlideDrawerLayout == null) {
        break missingId;
      }

      id = R.id.mSlideMenuBtn;
      AppCompatImageView mSlideMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSlideMenuBtn == null) {
        break missingId;
      }

      id = R.id.mSlideNavigationView;
      NavigationView mSlideNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mSlideNavigationView == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      GetWordTextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new ActivityMultipleChoiceBinding((ConstraintLayout) rootView, includeExamPreviousNext, includeSlideDrawer, mAppearanceSettingBtn, mBackBtn, mCompletedBtn, mExamContainer, mHintTv, mList, mMainContainer, mResetBtn, mReviewWordsBtn, mReviewWordsCountTv, mShareBtn, mShowAnswerBtn, mSlideDrawerLayout, mSlideMenuBtn, mSlideNavigationView, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
