package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_feedback_detail.
 */
public final class ActivityFeedbackDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final ImageView mChooseImgBtn;

  @NonNull
  public final QuickSandFontEditText mCommentEt;

  @NonNull
  public final RecyclerView mContentList;

  @NonNull
  public final ImageView mSendBtn;

  @NonNull
  public final QuickSandFontTextView mSubTitleTv;

  @NonNull
  public final QuickSandFontTextView mTitleTv;

  /** Names its screen reads: b, c, d, e, f, g, h. */
  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final QuickSandFontEditText d;

  @NonNull
  public final RecyclerView e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final QuickSandFontTextView g;

  @NonNull
  public final QuickSandFontTextView h;

  public ActivityFeedbackDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBackBtn, @NonNull ImageView mChooseImgBtn, @NonNull QuickSandFontEditText mCommentEt, @NonNull RecyclerView mContentList, @NonNull ImageView mSendBtn, @NonNull QuickSandFontTextView mSubTitleTv, @NonNull QuickSandFontTextView mTitleTv) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mChooseImgBtn = mChooseImgBtn;
    this.mCommentEt = mCommentEt;
    this.mContentList = mContentList;
    this.mSendBtn = mSendBtn;
    this.mSubTitleTv = mSubTitleTv;
    this.mTitleTv = mTitleTv;
    this.b = mBackBtn;
    this.c = mChooseImgBtn;
    this.d = mCommentEt;
    this.e = mContentList;
    this.f = mSendBtn;
    this.g = mSubTitleTv;
    this.h = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mChooseImgBtn;
      ImageView mChooseImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (mChooseImgBtn == null) {
        break missingId;
      }

      id = R.id.mCommentEt;
      QuickSandFontEditText mCommentEt = ViewBindings.findChildViewById(rootView, id);
      if (mCommentEt == null) {
        break missingId;
      }

      id = R.id.mContentList;
      RecyclerView mContentList = ViewBindings.findChildViewById(rootView, id);
      if (mContentList == null) {
        break missingId;
      }

      id = R.id.mSendBtn;
      ImageView mSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSendBtn == null) {
        break missingId;
      }

      id = R.id.mSubTitleTv;
      QuickSandFontTextView mSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mSubTitleTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      QuickSandFontTextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new ActivityFeedbackDetailBinding((ConstraintLayout) rootView, mBackBtn, mChooseImgBtn, mCommentEt, mContentList, mSendBtn, mSubTitleTv, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
