package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout activity_generate_study_poster.
 */
public final class ActivityGenerateStudyPosterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View mCardBg;

  @NonNull
  public final View mChangeWallpaperBtn;

  @NonNull
  public final View mCloseBtn;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final View mEditBackgroundBtn;

  @NonNull
  public final TextView mFooterTv;

  @NonNull
  public final LinearLayout mPosterLayout;

  @NonNull
  public final View mQQBtn;

  @NonNull
  public final View mSaveBtn;

  @NonNull
  public final TextView mSentenceTv;

  @NonNull
  public final View mShareMoreBtn;

  @NonNull
  public final TextView mSubTitleTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final LinearLayout mUserInfoLayout;

  @NonNull
  public final TextView mUserNameTv;

  @NonNull
  public final ImageView mVipIv;

  @NonNull
  public final ImageView mWallpaperIv;

  @NonNull
  public final View mWechatBtn;

  @NonNull
  public final View mWechatMomentsBtn;

  @NonNull
  public final View mWeiboBtn;

  @NonNull
  public final TextView mYearTv;

  public ActivityGenerateStudyPosterBinding(@NonNull LinearLayout rootView, @NonNull View mCardBg, @NonNull View mChangeWallpaperBtn, @NonNull View mCloseBtn, @NonNull TextView mDateTv, @NonNull View mEditBackgroundBtn, @NonNull TextView mFooterTv, @NonNull LinearLayout mPosterLayout, @NonNull View mQQBtn, @NonNull View mSaveBtn, @NonNull TextView mSentenceTv, @NonNull View mShareMoreBtn, @NonNull TextView mSubTitleTv, @NonNull TextView mTitleTv, @NonNull LinearLayout mUserInfoLayout, @NonNull TextView mUserNameTv, @NonNull ImageView mVipIv, @NonNull ImageView mWallpaperIv, @NonNull View mWechatBtn, @NonNull View mWechatMomentsBtn, @NonNull View mWeiboBtn, @NonNull TextView mYearTv) {
    this.rootView = rootView;
    this.mCardBg = mCardBg;
    this.mChangeWallpaperBtn = mChangeWallpaperBtn;
    this.mCloseBtn = mCloseBtn;
    this.mDateTv = mDateTv;
    this.mEditBackgroundBtn = mEditBackgroundBtn;
    this.mFooterTv = mFooterTv;
    this.mPosterLayout = mPosterLayout;
    this.mQQBtn = mQQBtn;
    this.mSaveBtn = mSaveBtn;
    this.mSentenceTv = mSentenceTv;
    this.mShareMoreBtn = mShareMoreBtn;
    this.mSubTitleTv = mSubTitleTv;
    this.mTitleTv = mTitleTv;
    this.mUserInfoLayout = mUserInfoLayout;
    this.mUserNameTv = mUserNameTv;
    this.mVipIv = mVipIv;
    this.mWallpaperIv = mWallpaperIv;
    this.mWechatBtn = mWechatBtn;
    this.mWechatMomentsBtn = mWechatMomentsBtn;
    this.mWeiboBtn = mWeiboBtn;
    this.mYearTv = mYearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateStudyPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateStudyPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_generate_study_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateStudyPosterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCardBg;
      View mCardBg = ViewBindings.findChildViewById(rootView, id);
      if (mCardBg == null) {
        break missingId;
      }

      id = R.id.mChangeWallpaperBtn;
      View mChangeWallpaperBtn = ViewBindings.findChildViewById(rootView, id);
      if (mChangeWallpaperBtn == null) {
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

      id = R.id.mEditBackgroundBtn;
      View mEditBackgroundBtn = ViewBindings.findChildViewById(rootView, id);
      if (mEditBackgroundBtn == null) {
        break missingId;
      }

      id = R.id.mFooterTv;
      TextView mFooterTv = ViewBindings.findChildViewById(rootView, id);
      if (mFooterTv == null) {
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

      id = R.id.mSaveBtn;
      View mSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSaveBtn == null) {
        break missingId;
      }

      id = R.id.mSentenceTv;
      TextView mSentenceTv = ViewBindings.findChildViewById(rootView, id);
      if (mSentenceTv == null) {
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

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mUserInfoLayout;
      LinearLayout mUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mUserInfoLayout == null) {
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

      id = R.id.mWallpaperIv;
      ImageView mWallpaperIv = ViewBindings.findChildViewById(rootView, id);
      if (mWallpaperIv == null) {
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

      id = R.id.mYearTv;
      TextView mYearTv = ViewBindings.findChildViewById(rootView, id);
      if (mYearTv == null) {
        break missingId;
      }

      return new ActivityGenerateStudyPosterBinding((LinearLayout) rootView, mCardBg, mChangeWallpaperBtn, mCloseBtn, mDateTv, mEditBackgroundBtn, mFooterTv, mPosterLayout, mQQBtn, mSaveBtn, mSentenceTv, mShareMoreBtn, mSubTitleTv, mTitleTv, mUserInfoLayout, mUserNameTv, mVipIv, mWallpaperIv, mWechatBtn, mWechatMomentsBtn, mWeiboBtn, mYearTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
