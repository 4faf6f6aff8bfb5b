package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_generate_my_word_recite_poster.
 */
public final class ActivityGenerateMyWordRecitePosterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mCloseBtn;

  @NonNull
  public final QuickSandFontTextView mCountTv;

  @NonNull
  public final QuickSandFontTextView mDateTv;

  @NonNull
  public final QuickSandFontTextView mDateTv1;

  @NonNull
  public final ImageView mGenPic;

  @NonNull
  public final ImageView mHeadIconIv;

  @NonNull
  public final QuickSandFontTextView mNameTv;

  @NonNull
  public final LinearLayout mPosterContainer;

  @NonNull
  public final ImageView mQrCodeIv;

  @NonNull
  public final QuickSandFontTextView mRankTv;

  @NonNull
  public final LinearLayout mShareArea;

  @NonNull
  public final ImageView mShareMore;

  @NonNull
  public final ImageView mShareToQQ;

  @NonNull
  public final ImageView mShareToQQMoment;

  @NonNull
  public final ImageView mShareToWechat;

  @NonNull
  public final ImageView mShareToWechatMoment;

  @NonNull
  public final RelativeLayout mTitleArea;

  @NonNull
  public final QuickSandFontTextView mTv0;

  @NonNull
  public final ImageView mUrlShare;

  @NonNull
  public final android.widget.LinearLayout mRootLayout;

  @NonNull
  public final android.widget.TextView mTitleTv;

  @NonNull
  public final android.widget.LinearLayout mCardBg;

  @NonNull
  public final android.widget.LinearLayout mPosterLayout;

  @NonNull
  public final android.widget.TextView mYearTv;

  @NonNull
  public final android.widget.ImageView mHeadIv;

  @NonNull
  public final android.widget.TextView mUsernameTv;

  @NonNull
  public final android.widget.TextView mReciteNumTv;

  @NonNull
  public final android.widget.ImageView mShareBtn;

  @NonNull
  public final android.widget.ImageView mEditBackgroundBtn;

  @NonNull
  public final android.widget.ImageView mEditProfileBtn;

  @NonNull
  public final android.widget.ImageView mWechatMomentsBtn;

  @NonNull
  public final android.widget.ImageView mWechatBtn;

  @NonNull
  public final android.widget.ImageView mQQBtn;

  @NonNull
  public final android.widget.ImageView mSaveBtn;

  public ActivityGenerateMyWordRecitePosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView mCloseBtn, @NonNull QuickSandFontTextView mCountTv, @NonNull QuickSandFontTextView mDateTv, @NonNull QuickSandFontTextView mDateTv1, @NonNull ImageView mGenPic, @NonNull ImageView mHeadIconIv, @NonNull QuickSandFontTextView mNameTv, @NonNull LinearLayout mPosterContainer, @NonNull ImageView mQrCodeIv, @NonNull QuickSandFontTextView mRankTv, @NonNull LinearLayout mShareArea, @NonNull ImageView mShareMore, @NonNull ImageView mShareToQQ, @NonNull ImageView mShareToQQMoment, @NonNull ImageView mShareToWechat, @NonNull ImageView mShareToWechatMoment, @NonNull RelativeLayout mTitleArea, @NonNull QuickSandFontTextView mTv0, @NonNull ImageView mUrlShare) {
    this.rootView = rootView;
    this.mCloseBtn = mCloseBtn;
    this.mCountTv = mCountTv;
    this.mDateTv = mDateTv;
    this.mDateTv1 = mDateTv1;
    this.mGenPic = mGenPic;
    this.mHeadIconIv = mHeadIconIv;
    this.mNameTv = mNameTv;
    this.mPosterContainer = mPosterContainer;
    this.mQrCodeIv = mQrCodeIv;
    this.mRankTv = mRankTv;
    this.mShareArea = mShareArea;
    this.mShareMore = mShareMore;
    this.mShareToQQ = mShareToQQ;
    this.mShareToQQMoment = mShareToQQMoment;
    this.mShareToWechat = mShareToWechat;
    this.mShareToWechatMoment = mShareToWechatMoment;
    this.mTitleArea = mTitleArea;
    this.mTv0 = mTv0;
    this.mUrlShare = mUrlShare;
    this.mRootLayout = rootView.findViewById(R.id.mRootLayout);
    this.mTitleTv = rootView.findViewById(R.id.mTitleTv);
    this.mCardBg = rootView.findViewById(R.id.mCardBg);
    this.mPosterLayout = rootView.findViewById(R.id.mPosterLayout);
    this.mYearTv = rootView.findViewById(R.id.mYearTv);
    this.mHeadIv = rootView.findViewById(R.id.mHeadIv);
    this.mUsernameTv = rootView.findViewById(R.id.mUsernameTv);
    this.mReciteNumTv = rootView.findViewById(R.id.mReciteNumTv);
    this.mShareBtn = rootView.findViewById(R.id.mShareBtn);
    this.mEditBackgroundBtn = rootView.findViewById(R.id.mEditBackgroundBtn);
    this.mEditProfileBtn = rootView.findViewById(R.id.mEditProfileBtn);
    this.mWechatMomentsBtn = rootView.findViewById(R.id.mWechatMomentsBtn);
    this.mWechatBtn = rootView.findViewById(R.id.mWechatBtn);
    this.mQQBtn = rootView.findViewById(R.id.mQQBtn);
    this.mSaveBtn = rootView.findViewById(R.id.mSaveBtn);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateMyWordRecitePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateMyWordRecitePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_generate_my_word_recite_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateMyWordRecitePosterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCloseBtn;
      ImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      id = R.id.mCountTv;
      QuickSandFontTextView mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

      id = R.id.mDateTv;
      QuickSandFontTextView mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mDateTv1;
      QuickSandFontTextView mDateTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv1 == null) {
        break missingId;
      }

      id = R.id.mGenPic;
      ImageView mGenPic = ViewBindings.findChildViewById(rootView, id);
      if (mGenPic == null) {
        break missingId;
      }

      id = R.id.mHeadIconIv;
      ImageView mHeadIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mHeadIconIv == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      QuickSandFontTextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mPosterContainer;
      LinearLayout mPosterContainer = ViewBindings.findChildViewById(rootView, id);
      if (mPosterContainer == null) {
        break missingId;
      }

      id = R.id.mQrCodeIv;
      ImageView mQrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (mQrCodeIv == null) {
        break missingId;
      }

      id = R.id.mRankTv;
      QuickSandFontTextView mRankTv = ViewBindings.findChildViewById(rootView, id);
      if (mRankTv == null) {
        break missingId;
      }

      id = R.id.mShareArea;
      LinearLayout mShareArea = ViewBindings.findChildViewById(rootView, id);
      if (mShareArea == null) {
        break missingId;
      }

      id = R.id.mShareMore;
      ImageView mShareMore = ViewBindings.findChildViewById(rootView, id);
      if (mShareMore == null) {
        break missingId;
      }

      id = R.id.mShareToQQ;
      ImageView mShareToQQ = ViewBindings.findChildViewById(rootView, id);
      if (mShareToQQ == null) {
        break missingId;
      }

      id = R.id.mShareToQQMoment;
      ImageView mShareToQQMoment = ViewBindings.findChildViewById(rootView, id);
      if (mShareToQQMoment == null) {
        break missingId;
      }

      id = R.id.mShareToWechat;
      ImageView mShareToWechat = ViewBindings.findChildViewById(rootView, id);
      if (mShareToWechat == null) {
        break missingId;
      }

      id = R.id.mShareToWechatMoment;
      ImageView mShareToWechatMoment = ViewBindings.findChildViewById(rootView, id);
      if (mShareToWechatMoment == null) {
        break missingId;
      }

      id = R.id.mTitleArea;
      RelativeLayout mTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (mTitleArea == null) {
        break missingId;
      }

      id = R.id.mTv0;
      QuickSandFontTextView mTv0 = ViewBindings.findChildViewById(rootView, id);
      if (mTv0 == null) {
        break missingId;
      }

      id = R.id.mUrlShare;
      ImageView mUrlShare = ViewBindings.findChildViewById(rootView, id);
      if (mUrlShare == null) {
        break missingId;
      }

      return new ActivityGenerateMyWordRecitePosterBinding((LinearLayout) rootView, mCloseBtn, mCountTv, mDateTv, mDateTv1, mGenPic, mHeadIconIv, mNameTv, mPosterContainer, mQrCodeIv, mRankTv, mShareArea, mShareMore, mShareToQQ, mShareToQQMoment, mShareToWechat, mShareToWechatMoment, mTitleArea, mTv0, mUrlShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
