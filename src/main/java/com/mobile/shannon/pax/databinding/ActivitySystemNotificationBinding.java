package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_system_notification.
 */
public final class ActivitySystemNotificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final QuickSandFontTextView mAllReadTv;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final RecyclerView mContentList;

  @NonNull
  public final ImageButton mFeedBackBtn;

  @NonNull
  public final QuickSandFontTextView mNewCommentsCountTv;

  @NonNull
  public final QuickSandFontTextView mNewFansCountTv;

  @NonNull
  public final ConstraintLayout mNewFansLayout;

  @NonNull
  public final QuickSandFontTextView mNewLikesCountTv;

  @NonNull
  public final LinearLayoutCompat mNewLikesLayout;

  @NonNull
  public final ConstraintLayout mNewReplysLayout;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /** Names its screen reads: mFirstOptionView, mSecondOptionView, mThirdOptionView, mFourthOptionView, mFifthOptionView, mSixthOptionView. */
  @NonNull
  public final ImageView mFirstOptionView;

  @NonNull
  public final ImageButton mSecondOptionView;

  @NonNull
  public final LinearLayoutCompat mThirdOptionView;

  @NonNull
  public final ConstraintLayout mFourthOptionView;

  @NonNull
  public final ConstraintLayout mFifthOptionView;

  @NonNull
  public final QuickSandFontTextView mSixthOptionView;

  public ActivitySystemNotificationBinding(@NonNull RelativeLayout rootView, @NonNull QuickSandFontTextView mAllReadTv, @NonNull ImageView mBackBtn, @NonNull RecyclerView mContentList, @NonNull ImageButton mFeedBackBtn, @NonNull QuickSandFontTextView mNewCommentsCountTv, @NonNull QuickSandFontTextView mNewFansCountTv, @NonNull ConstraintLayout mNewFansLayout, @NonNull QuickSandFontTextView mNewLikesCountTv, @NonNull LinearLayoutCompat mNewLikesLayout, @NonNull ConstraintLayout mNewReplysLayout, @NonNull SwipeRefreshLayout mSwipeRefreshLayout) {
    this.rootView = rootView;
    this.mAllReadTv = mAllReadTv;
    this.mBackBtn = mBackBtn;
    this.mContentList = mContentList;
    this.mFeedBackBtn = mFeedBackBtn;
    this.mNewCommentsCountTv = mNewCommentsCountTv;
    this.mNewFansCountTv = mNewFansCountTv;
    this.mNewFansLayout = mNewFansLayout;
    this.mNewLikesCountTv = mNewLikesCountTv;
    this.mNewLikesLayout = mNewLikesLayout;
    this.mNewReplysLayout = mNewReplysLayout;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mFirstOptionView = mBackBtn;
    this.mSecondOptionView = mFeedBackBtn;
    this.mThirdOptionView = mNewLikesLayout;
    this.mFourthOptionView = mNewReplysLayout;
    this.mFifthOptionView = mNewFansLayout;
    this.mSixthOptionView = mAllReadTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mAllReadTv;
      QuickSandFontTextView mAllReadTv = ViewBindings.findChildViewById(rootView, id);
      if (mAllReadTv == null) {
        break missingId;
      }

      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mContentList;
      RecyclerView mContentList = ViewBindings.findChildViewById(rootView, id);
      if (mContentList == null) {
        break missingId;
      }

      id = R.id.mFeedBackBtn;
      ImageButton mFeedBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFeedBackBtn == null) {
        break missingId;
      }

      id = R.id.mNewCommentsCountTv;
      QuickSandFontTextView mNewCommentsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mNewCommentsCountTv == null) {
        break missingId;
      }

      id = R.id.mNewFansCountTv;
      QuickSandFontTextView mNewFansCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mNewFansCountTv == null) {
        break missingId;
      }

      id = R.id.mNewFansLayout;
      ConstraintLayout mNewFansLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNewFansLayout == null) {
        break missingId;
      }

      id = R.id.mNewLikesCountTv;
      QuickSandFontTextView mNewLikesCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mNewLikesCountTv == null) {
        break missingId;
      }

      id = R.id.mNewLikesLayout;
      LinearLayoutCompat mNewLikesLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNewLikesLayout == null) {
        break missingId;
      }

      id = R.id.mNewReplysLayout;
      ConstraintLayout mNewReplysLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNewReplysLayout == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivitySystemNotificationBinding((RelativeLayout) rootView, mAllReadTv, mBackBtn, mContentList, mFeedBackBtn, mNewCommentsCountTv, mNewFansCountTv, mNewFansLayout, mNewLikesCountTv, mNewLikesLayout, mNewReplysLayout, mSwipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
