package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout activity_generate_study_statistic_poster.
 */
public final class ActivityGenerateStudyStatisticPosterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View mCardBg;

  @NonNull
  public final View mCloseBtn;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final ImageView mFirstIv;

  @NonNull
  public final LinearLayout mPosterLayout;

  @NonNull
  public final View mQQBtn;

  @NonNull
  public final LinearLayout mRootLayout;

  @NonNull
  public final View mSaveBtn;

  @NonNull
  public final ImageView mSecondIv;

  @NonNull
  public final View mShareBtn;

  @NonNull
  public final View mShareMoreBtn;

  @NonNull
  public final TextView mSubTitleTv;

  @NonNull
  public final ImageView mThirdIv;

  @NonNull
  public final TextView mUserNameTv;

  @NonNull
  public final ImageView mVipIv;

  @NonNull
  public final View mWechatBtn;

  @NonNull
  public final View mWechatMomentsBtn;

  @NonNull
  public final View mWeiboBtn;

  public ActivityGenerateStudyStatisticPosterBinding(@NonNull LinearLayout rootView, @NonNull View mCardBg, @NonNull View mCloseBtn, @NonNull TextView mDateTv, @NonNull ImageView mFirstIv, @NonNull LinearLayout mPosterLayout, @NonNull View mQQBtn, @NonNull LinearLayout mRootLayout, @NonNull View mSaveBtn, @NonNull ImageView mSecondIv, @NonNull View mShareBtn, @NonNull View mShareMoreBtn, @NonNull TextView mSubTitleTv, @NonNull ImageView mThirdIv, @NonNull TextView mUserNameTv, @NonNull ImageView mVipIv, @NonNull View mWechatBtn, @NonNull View mWechatMomentsBtn, @NonNull View mWeiboBtn) {
    this.rootView = rootView;
    this.mCardBg = mCardBg;
    this.mCloseBtn = mCloseBtn;
    this.mDateTv = mDateTv;
    this.mFirstIv = mFirstIv;
    this.mPosterLayout = mPosterLayout;
    this.mQQBtn = mQQBtn;
    this.mRootLayout = mRootLayout;
    this.mSaveBtn = mSaveBtn;
    this.mSecondIv = mSecondIv;
    this.mShareBtn = mShareBtn;
    this.mShareMoreBtn = mShareMoreBtn;
    this.mSubTitleTv = mSubTitleTv;
    this.mThirdIv = mThirdIv;
    this.mUserNameTv = mUserNameTv;
    this.mVipIv = mVipIv;
    this.mWechatBtn = mWechatBtn;
    this.mWechatMomentsBtn = mWechatMomentsBtn;
    this.mWeiboBtn = mWeiboBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateStudyStatisticPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateStudyStatisticPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_generate_study_statistic_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateStudyStatisticPosterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCardBg;
      View mCardBg = ViewBindings.findChildViewById(rootView, id);
      if (mCardBg == null) {
        break missingId;
      }

      id = R.id.mCloseBtn;
      View mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      id = R.id.mDateTv;
      TextView mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mFirstIv;
      ImageView mFirstIv = ViewBindings.findChildViewById(rootView, id);
      if (mFirstIv == null) {
        break missingId;
      }

      id = R.id.mPosterLayout;
      LinearLayout mPosterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPosterLayout == null) {
        break missingId;
      }

      id = R.id.mQQBtn;
      View mQQBtn = ViewBindings.findChildViewById(rootView, id);
      if (mQQBtn == null) {
        break missingId;
      }

      id = R.id.mRootLayout;
      LinearLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      id = R.id.mSaveBtn;
      View mSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSaveBtn == null) {
        break missingId;
      }

      id = R.id.mSecondIv;
      ImageView mSecondIv = ViewBindings.findChildViewById(rootView, id);
      if (mSecondIv == null) {
        break missingId;
      }

      id = R.id.mShareBtn;
      View mShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShareBtn == null) {
        break missingId;
      }

      id = R.id.mShareMoreBtn;
      View mShareMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShareMoreBtn == null) {
        break missingId;
      }

      id = R.id.mSubTitleTv;
      TextView mSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mSubTitleTv == null) {
        break missingId;
      }

      id = R.id.mThirdIv;
      ImageView mThirdIv = ViewBindings.findChildViewById(rootView, id);
      if (mThirdIv == null) {
        break missingId;
      }

      id = R.id.mUserNameTv;
      TextView mUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserNameTv == null) {
        break missingId;
      }

      id = R.id.mVipIv;
      ImageView mVipIv = ViewBindings.findChildViewById(rootView, id);
      if (mVipIv == null) {
        break missingId;
      }

      id = R.id.mWechatBtn;
      View mWechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (mWechatBtn == null) {
        break missingId;
      }

      id = R.id.mWechatMomentsBtn;
      View mWechatMomentsBtn = ViewBindings.findChildViewById(rootView, id);
      if (mWechatMomentsBtn == null) {
        break missingId;
      }

      id = R.id.mWeiboBtn;
      View mWeiboBtn = ViewBindings.findChildViewById(rootView, id);
      if (mWeiboBtn == null) {
        break missingId;
      }

      return new ActivityGenerateStudyStatisticPosterBinding((LinearLayout) rootView, mCardBg, mCloseBtn, mDateTv, mFirstIv, mPosterLayout, mQQBtn, mRootLayout, mSaveBtn, mSecondIv, mShareBtn, mShareMoreBtn, mSubTitleTv, mThirdIv, mUserNameTv, mVipIv, mWechatBtn, mWechatMomentsBtn, mWeiboBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
