package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_generate_h5_share_poster.
 */
public final class ActivityGenerateH5SharePosterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mCloseBtn;

  @NonNull
  public final ImageView mGenPic;

  @NonNull
  public final QuickSandFontTextView mH5DescTv;

  @NonNull
  public final QuickSandFontTextView mH5TitleTv;

  @NonNull
  public final ConstraintLayout mPosterContainer;

  @NonNull
  public final ImageView mQrCodeIv;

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

  public ActivityGenerateH5SharePosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView mCloseBtn, @NonNull ImageView mGenPic, @NonNull QuickSandFontTextView mH5DescTv, @NonNull QuickSandFontTextView mH5TitleTv, @NonNull ConstraintLayout mPosterContainer, @NonNull ImageView mQrCodeIv, @NonNull LinearLayout mShareArea, @NonNull ImageView mShareMore, @NonNull ImageView mShareToQQ, @NonNull ImageView mShareToQQMoment, @NonNull ImageView mShareToWechat, @NonNull ImageView mShareToWechatMoment, @NonNull RelativeLayout mTitleArea) {
    this.rootView = rootView;
    this.mCloseBtn = mCloseBtn;
    this.mGenPic = mGenPic;
    this.mH5DescTv = mH5DescTv;
    this.mH5TitleTv = mH5TitleTv;
    this.mPosterContainer = mPosterContainer;
    this.mQrCodeIv = mQrCodeIv;
    this.mShareArea = mShareArea;
    this.mShareMore = mShareMore;
    this.mShareToQQ = mShareToQQ;
    this.mShareToQQMoment = mShareToQQMoment;
    this.mShareToWechat = mShareToWechat;
    this.mShareToWechatMoment = mShareToWechatMoment;
    this.mTitleArea = mTitleArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateH5SharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateH5SharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_generate_h5_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateH5SharePosterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCloseBtn;
      ImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      id = R.id.mGenPic;
      ImageView mGenPic = ViewBindings.findChildViewById(rootView, id);
      if (mGenPic == null) {
        break missingId;
      }

      id = R.id.mH5DescTv;
      QuickSandFontTextView mH5DescTv = ViewBindings.findChildViewById(rootView, id);
      if (mH5DescTv == null) {
        break missingId;
      }

      id = R.id.mH5TitleTv;
      QuickSandFontTextView mH5TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mH5TitleTv == null) {
        break missingId;
      }

      id = R.id.mPosterContainer;
      ConstraintLayout mPosterContainer = ViewBindings.findChildViewById(rootView, id);
      if (mPosterContainer == null) {
        break missingId;
      }

      id = R.id.mQrCodeIv;
      ImageView mQrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (mQrCodeIv == null) {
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

      return new ActivityGenerateH5SharePosterBinding((LinearLayout) rootView, mCloseBtn, mGenPic, mH5DescTv, mH5TitleTv, mPosterContainer, mQrCodeIv, mShareArea, mShareMore, mShareToQQ, mShareToQQMoment, mShareToWechat, mShareToWechatMoment, mTitleArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
