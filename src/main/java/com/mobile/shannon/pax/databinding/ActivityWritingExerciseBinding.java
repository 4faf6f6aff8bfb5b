package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView;

/**
 * Binding for layout activity_writing_exercise.
 */
public final class ActivityWritingExerciseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final QuickSandFontTextView mCheckAnswerBtn;

  @NonNull
  public final ImageView mClearMyAnswerBtn;

  @NonNull
  public final QuickSandFontTextView mCommitAnswerBtn;

  @NonNull
  public final ImageView mCopyExerciseBtn;

  @NonNull
  public final ImageView mCopyMyAnswerBtn;

  @NonNull
  public final GetWordTextView mExerciseTv;

  @NonNull
  public final QuickSandFontTextView mExportBtn;

  @NonNull
  public final ConstraintLayout mFilterLayout;

  @NonNull
  public final QuickSandFontTextView mHistoryBtn;

  @NonNull
  public final QuickSandFontEditText mMyAnswerEt;

  @NonNull
  public final QuickSandFontTextView mNextBtn;

  @NonNull
  public final QuickSandFontTextView mPictureBtn;

  @NonNull
  public final QuickSandFontTextView mRefreshBtn;

  @NonNull
  public final QuickSandFontTextView mScoreHint;

  @NonNull
  public final LinearLayoutCompat mScoreLayout;

  @NonNull
  public final QuickSandFontTextView mScoreTv;

  @NonNull
  public final LinearLayoutCompat mTagBtn;

  @NonNull
  public final QuickSandFontTextView mTagTv;

  @NonNull
  public final QuickSandFontTextView mTimeTv;

  @NonNull
  public final QuickSandFontTextView mTitleTv;

  @NonNull
  public final QuickSandFontTextView mWordCountTv;

  @NonNull
  public final View mDividerV;

  public ActivityWritingExerciseBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBackBtn, @NonNull QuickSandFontTextView mCheckAnswerBtn, @NonNull ImageView mClearMyAnswerBtn, @NonNull QuickSandFontTextView mCommitAnswerBtn, @NonNull ImageView mCopyExerciseBtn, @NonNull ImageView mCopyMyAnswerBtn, @NonNull GetWordTextView mExerciseTv, @NonNull QuickSandFontTextView mExportBtn, @NonNull ConstraintLayout mFilterLayout, @NonNull QuickSandFontTextView mHistoryBtn, @NonNull QuickSandFontEditText mMyAnswerEt, @NonNull QuickSandFontTextView mNextBtn, @NonNull QuickSandFontTextView mPictureBtn, @NonNull QuickSandFontTextView mRefreshBtn, @NonNull QuickSandFontTextView mScoreHint, @NonNull LinearLayoutCompat mScoreLayout, @NonNull QuickSandFontTextView mScoreTv, @NonNull LinearLayoutCompat mTagBtn, @NonNull QuickSandFontTextView mTagTv, @NonNull QuickSandFontTextView mTimeTv, @NonNull QuickSandFontTextView mTitleTv, @NonNull QuickSandFontTextView mWordCountTv) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mCheckAnswerBtn = mCheckAnswerBtn;
    this.mClearMyAnswerBtn = mClearMyAnswerBtn;
    this.mCommitAnswerBtn = mCommitAnswerBtn;
    this.mCopyExerciseBtn = mCopyExerciseBtn;
    this.mCopyMyAnswerBtn = mCopyMyAnswerBtn;
    this.mExerciseTv = mExerciseTv;
    this.mExportBtn = mExportBtn;
    this.mFilterLayout = mFilterLayout;
    this.mHistoryBtn = mHistoryBtn;
    this.mMyAnswerEt = mMyAnswerEt;
    this.mNextBtn = mNextBtn;
    this.mPictureBtn = mPictureBtn;
    this.mRefreshBtn = mRefreshBtn;
    this.mScoreHint = mScoreHint;
    this.mScoreLayout = mScoreLayout;
    this.mScoreTv = mScoreTv;
    this.mTagBtn = mTagBtn;
    this.mTagTv = mTagTv;
    this.mTimeTv = mTimeTv;
    this.mTitleTv = mTitleTv;
    this.mWordCountTv = mWordCountTv;
    this.mDividerV = rootView.findViewById(R.id.mDividerV);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWritingExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWritingExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_writing_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWritingExerciseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mCheckAnswerBtn;
      QuickSandFontTextView mCheckAnswerBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCheckAnswerBtn == null) {
        break missingId;
      }

      id = R.id.mClearMyAnswerBtn;
      ImageView mClearMyAnswerBtn = ViewBindings.findChildViewById(rootView, id);
      if (mClearMyAnswerBtn == null) {
        break missingId;
      }

      id = R.id.mCommitAnswerBtn;
      QuickSandFontTextView mCommitAnswerBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCommitAnswerBtn == null) {
        break missingId;
      }

      id = R.id.mCopyExerciseBtn;
      ImageView mCopyExerciseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCopyExerciseBtn == null) {
        break missingId;
      }

      id = R.id.mCopyMyAnswerBtn;
      ImageView mCopyMyAnswerBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCopyMyAnswerBtn == null) {
        break missingId;
      }

      id = R.id.mExerciseTv;
      GetWordTextView mExerciseTv = ViewBindings.findChildViewById(rootView, id);
      if (mExerciseTv == null) {
        break missingId;
      }

      id = R.id.mExportBtn;
      QuickSandFontTextView mExportBtn = ViewBindings.findChildViewById(rootView, id);
      if (mExportBtn == null) {
        break missingId;
      }

      id = R.id.mFilterLayout;
      ConstraintLayout mFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFilterLayout == null) {
        break missingId;
      }

      id = R.id.mHistoryBtn;
      QuickSandFontTextView mHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryBtn == null) {
        break missingId;
      }

      id = R.id.mMyAnswerEt;
      QuickSandFontEditText mMyAnswerEt = ViewBindings.findChildViewById(rootView, id);
      if (mMyAnswerEt == null) {
        break missingId;
      }

      id = R.id.mNextBtn;
      QuickSandFontTextView mNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (mNextBtn == null) {
        break missingId;
      }

      id = R.id.mPictureBtn;
      QuickSandFontTextView mPictureBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPictureBtn == null) {
        break missingId;
      }

      id = R.id.mRefreshBtn;
      QuickSandFontTextView mRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshBtn == null) {
        break missingId;
      }

      id = R.id.mScoreHint;
      QuickSandFontTextView mScoreHint = ViewBindings.findChildViewById(rootView, id);
      if (mScoreHint == null) {
        break missingId;
      }

      id = R.id.mScoreLayout;
      LinearLayoutCompat mScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (mScoreLayout == null) {
        break missingId;
      }

      id = R.id.mScoreTv;
      QuickSandFontTextView mScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (mScoreTv == null) {
        break missingId;
      }

      id = R.id.mTagBtn;
      LinearLayoutCompat mTagBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTagBtn == null) {
        break missingId;
      }

      id = R.id.mTagTv;
      QuickSandFontTextView mTagTv = ViewBindings.findChildViewById(rootView, id);
      if (mTagTv == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      QuickSandFontTextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      QuickSandFontTextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mWordCountTv;
      QuickSandFontTextView mWordCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mWordCountTv == null) {
        break missingId;
      }

      return new ActivityWritingExerciseBinding((LinearLayout) rootView, mBackBtn, mCheckAnswerBtn, mClearMyAnswerBtn, mCommitAnswerBtn, mCopyExerciseBtn, mCopyMyAnswerBtn, mExerciseTv, mExportBtn, mFilterLayout, mHistoryBtn, mMyAnswerEt, mNextBtn, mPictureBtn, mRefreshBtn, mScoreHint, mScoreLayout, mScoreTv, mTagBtn, mTagTv, mTimeTv, mTitleTv, mWordCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
