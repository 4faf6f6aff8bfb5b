package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
 * Binding for layout activity_listening.
 */
public final class ActivityListeningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutExamPreviousNextBinding includeExamPreviousNext;

  @NonNull
  public final LayoutBookReadSlideDrawerBinding includeSlideDrawer;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final ImageView mCompletedBtn;

  @NonNull
  public final NestedScrollView mExamContainer;

  @NonNull
  public final QuickSandFontTextView mHintTv;

  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final ConstraintLayout mMainContainer;

  @NonNull
  public final ImageView mMoreBtn;

  @NonNull
  public final LayoutAudioPlayControllerContainerBinding mPlayCtrLayout;

  @NonNull
  public final ImageView mResetBtn;

  @NonNull
  public final AppCompatImageView mReviewWordsBtn;

  @NonNull
  public final QuickSandFontTextView mReviewWordsCountTv;

  @NonNull
  public final ImageView mShareBtn;

  @NonNull
  public final Button mShowAnswerBtn;

  @NonNull
  public final DrawerLayout mSlideDrawerLayout;

  @NonNull
  public final NavigationView mSlideNavigationView;

  @NonNull
  public final GetWordTextView mTitleTv;

  @NonNull
  public final ImageView mAnalyzeBtn;

  @NonNull
  public final ImageView mPlayControlBtn;

  public ActivityListeningBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutExamPreviousNextBinding includeExamPreviousNext, @NonNull LayoutBookReadSlideDrawerBinding includeSlideDrawer, @NonNull ImageView mBackBtn, @NonNull ImageView mCompletedBtn, @NonNull NestedScrollView mExamContainer, @NonNull QuickSandFontTextView mHintTv, @NonNull RecyclerView mList, @NonNull ConstraintLayout mMainContainer, @NonNull ImageView mMoreBtn, @NonNull LayoutAudioPlayControllerContainerBinding mPlayCtrLayout, @NonNull ImageView mResetBtn, @NonNull AppCompatImageView mReviewWordsBtn, @NonNull QuickSandFontTextView mReviewWordsCountTv, @NonNull ImageView mShareBtn, @NonNull Button mShowAnswerBtn, @NonNull DrawerLayout mSlideDrawerLayout, @NonNull NavigationView mSlideNavigationView, @NonNull GetWordTextView mTitleTv) {
    this.rootView = rootView;
    this.includeExamPreviousNext = includeExamPreviousNext;
    this.includeSlideDrawer = includeSlideDrawer;
    this.mBackBtn = mBackBtn;
    this.mCompletedBtn = mCompletedBtn;
    this.mExamContainer = mExamContainer;
    this.mHintTv = mHintTv;
    this.mList = mList;
    this.mMainContainer = mMainContainer;
    this.mMoreBtn = mMoreBtn;
    this.mPlayCtrLayout = mPlayCtrLayout;
    this.mResetBtn = mResetBtn;
    this.mReviewWordsBtn = mReviewWordsBtn;
    this.mReviewWordsCountTv = mReviewWordsCountTv;
    this.mShareBtn = mShareBtn;
    this.mShowAnswerBtn = mShowAnswerBtn;
    this.mSlideDrawerLayout = mSlideDrawerLayout;
    this.mSlideNavigationView = mSlideNavigationView;
    this.mTitleTv = mTitleTv;
    this.mAnalyzeBtn = rootView.findViewById(R.id.mAnalyzeBtn);
    this.mPlayControlBtn = rootView.findViewById(R.id.mPlayControlBtn);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_listening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListeningBinding bind(@NonNull View rootView) {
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

      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mCompletedBtn;
      ImageView mCompletedBtn = ViewBindings.findChildViewById(rootView, id);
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
      ConstraintLayout mMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mMainContainer == null) {
        break missingId;
      }

      id = R.id.mMoreBtn;
      ImageView mMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (mMoreBtn == null) {
        break missingId;
      }

      id = R.id.mPlayCtrLayout;
      View mPlayCtrLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (mPlayCtrLayoutView == null) {
        break missingId;
      }
      LayoutAudioPlayControllerContainerBinding mPlayCtrLayout = LayoutAudioPlayControllerContainerBinding.bind(mPlayCtrLayoutView);

      id = R.id.mResetBtn;
      ImageView mResetBtn = ViewBindings.findChildViewById(rootView, id);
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
      ImageView mShareBtn = ViewBindings.findChildViewById(rootView, id);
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

      return new ActivityListeningBinding((ConstraintLayout) rootView, includeExamPreviousNext, includeSlideDrawer, mBackBtn, mCompletedBtn, mExamContainer, mHintTv, mList, mMainContainer, mMoreBtn, mPlayCtrLayout, mResetBtn, mReviewWordsBtn, mReviewWordsCountTv, mShareBtn, mShowAnswerBtn, mSlideDrawerLayout, mSlideNavigationView, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
