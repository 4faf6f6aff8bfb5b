package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.CustomScrollView;
import com.mobile.shannon.pax.widget.QuickSandFontEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_writing_polish.
 */
public final class ActivityWritingPolishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final ImageView mBrushBtn;

  @NonNull
  public final ImageView mCopySourceBtn;

  @NonNull
  public final ImageView mCopyTargetBtn;

  @NonNull
  public final ImageView mHintIv;

  @NonNull
  public final QuickSandFontTextView mHintTv0;

  @NonNull
  public final QuickSandFontTextView mHintTv1;

  @NonNull
  public final ImageView mHistoryBtn;

  @NonNull
  public final CardView mImportBtn;

  @NonNull
  public final QuickSandFontEditText mInputEt;

  @NonNull
  public final FrameLayout mInputLayout;

  @NonNull
  public final QuickSandFontTextView mMeasureTv;

  @NonNull
  public final CardView mPolishBtn;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final LinearLayoutCompat mResultLayout;

  @NonNull
  public final LinearLayoutCompat mResultTvLayout;

  @NonNull
  public final CustomScrollView mSourceScrollView;

  @NonNull
  public final QuickSandFontTextView mSourceTv;

  @NonNull
  public final CustomScrollView mTargetScrollView;

  @NonNull
  public final QuickSandFontTextView mTargetTv;

  @NonNull
  public final QuickSandFontTextView mTimeTv;

  @NonNull
  public final QuickSandFontTextView mTimesTv;

  @NonNull
  public final View mWhiteCoverView;

  public ActivityWritingPolishBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBackBtn, @NonNull ImageView mBrushBtn, @NonNull ImageView mCopySourceBtn, @NonNull ImageView mCopyTargetBtn, @NonNull ImageView mHintIv, @NonNull QuickSandFontTextView mHintTv0, @NonNull QuickSandFontTextView mHintTv1, @NonNull ImageView mHistoryBtn, @NonNull CardView mImportBtn, @NonNull QuickSandFontEditText mInputEt, @NonNull FrameLayout mInputLayout, @NonNull QuickSandFontTextView mMeasureTv, @NonNull CardView mPolishBtn, @NonNull ProgressBar mProgressBar, @NonNull LinearLayoutCompat mResultLayout, @NonNull LinearLayoutCompat mResultTvLayout, @NonNull CustomScrollView mSourceScrollView, @NonNull QuickSandFontTextView mSourceTv, @NonNull CustomScrollView mTargetScrollView, @NonNull QuickSandFontTextView mTargetTv, @NonNull QuickSandFontTextView mTimeTv, @NonNull QuickSandFontTextView mTimesTv, @NonNull View mWhiteCoverView) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mBrushBtn = mBrushBtn;
    this.mCopySourceBtn = mCopySourceBtn;
    this.mCopyTargetBtn = mCopyTargetBtn;
    this.mHintIv = mHintIv;
    this.mHintTv0 = mHintTv0;
    this.mHintTv1 = mHintTv1;
    this.mHistoryBtn = mHistoryBtn;
    this.mImportBtn = mImportBtn;
    this.mInputEt = mInputEt;
    this.mInputLayout = mInputLayout;
    this.mMeasureTv = mMeasureTv;
    this.mPolishBtn = mPolishBtn;
    this.mProgressBar = mProgressBar;
    this.mResultLayout = mResultLayout;
    this.mResultTvLayout = mResultTvLayout;
    this.mSourceScrollView = mSourceScrollView;
    this.mSourceTv = mSourceTv;
    this.mTargetScrollView = mTargetScrollView;
    this.mTargetTv = mTargetTv;
    this.mTimeTv = mTimeTv;
    this.mTimesTv = mTimesTv;
    this.mWhiteCoverView = mWhiteCoverView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWritingPolishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWritingPolishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_writing_polish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWritingPolishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mBrushBtn;
      ImageView mBrushBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBrushBtn == null) {
        break missingId;
      }

      id = R.id.mCopySourceBtn;
      ImageView mCopySourceBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCopySourceBtn == null) {
        break missingId;
      }

      id = R.id.mCopyTargetBtn;
      ImageView mCopyTargetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCopyTargetBtn == null) {
        break missingId;
      }

      id = R.id.mHintIv;
      ImageView mHintIv = ViewBindings.findChildViewById(rootView, id);
      if (mHintIv == null) {
        break missingId;
      }

      id = R.id.mHintTv0;
      QuickSandFontTextView mHintTv0 = ViewBindings.findChildViewById(rootView, id);
      if (mHintTv0 == null) {
        break missingId;
      }

      id = R.id.mHintTv1;
      QuickSandFontTextView mHintTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mHintTv1 == null) {
        break missingId;
      }

      id = R.id.mHistoryBtn;
      ImageView mHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryBtn == null) {
        break missingId;
      }

      id = R.id.mImportBtn;
      CardView mImportBtn = ViewBindings.findChildViewById(rootView, id);
      if (mImportBtn == null) {
        break missingId;
      }

      id = R.id.mInputEt;
      QuickSandFontEditText mInputEt = ViewBindings.findChildViewById(rootView, id);
      if (mInputEt == null) {
        break missingId;
      }

      id = R.id.mInputLayout;
      FrameLayout mInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mInputLayout == null) {
        break missingId;
      }

      id = R.id.mMeasureTv;
      QuickSandFontTextView mMeasureTv = ViewBindings.findChildViewById(rootView, id);
      if (mMeasureTv == null) {
        break missingId;
      }

      id = R.id.mPolishBtn;
      CardView mPolishBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPolishBtn == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mResultLayout;
      LinearLayoutCompat mResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (mResultLayout == null) {
        break missingId;
      }

      id = R.id.mResultTvLayout;
      LinearLayoutCompat mResultTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (mResultTvLayout == null) {
        break missingId;
      }

      id = R.id.mSourceScrollView;
      CustomScrollView mSourceScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mSourceScrollView == null) {
        break missingId;
      }

      id = R.id.mSourceTv;
      QuickSandFontTextView mSourceTv = ViewBindings.findChildViewById(rootView, id);
      if (mSourceTv == null) {
        break missingId;
      }

      id = R.id.mTargetScrollView;
      CustomScrollView mTargetScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mTargetScrollView == null) {
        break missingId;
      }

      id = R.id.mTargetTv;
      QuickSandFontTextView mTargetTv = ViewBindings.findChildViewById(rootView, id);
      if (mTargetTv == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      QuickSandFontTextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      id = R.id.mTimesTv;
      QuickSandFontTextView mTimesTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimesTv == null) {
        break missingId;
      }

      id = R.id.mWhiteCoverView;
      View mWhiteCoverView = ViewBindings.findChildViewById(rootView, id);
      if (mWhiteCoverView == null) {
        break missingId;
      }

      return new ActivityWritingPolishBinding((LinearLayout) rootView, mBackBtn, mBrushBtn, mCopySourceBtn, mCopyTargetBtn, mHintIv, mHintTv0, mHintTv1, mHistoryBtn, mImportBtn, mInputEt, mInputLayout, mMeasureTv, mPolishBtn, mProgressBar, mResultLayout, mResultTvLayout, mSourceScrollView, mSourceTv, mTargetScrollView, mTargetTv, mTimeTv, mTimesTv, mWhiteCoverView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
