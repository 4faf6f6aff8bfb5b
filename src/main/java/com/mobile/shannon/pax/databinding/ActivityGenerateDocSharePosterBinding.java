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
 * Binding for layout activity_generate_doc_share_poster.
 */
public final class ActivityGenerateDocSharePosterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mCloseBtn;

  @NonNull
  public final ImageView mGenPic;

  @NonNull
  public final QuickSandFontTextView mHintTv;

  @NonNull
  public final QuickSandFontTextView mMainTextTv;

  @NonNull
  public final LinearLayout mPosterContainer;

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

  @NonNull
  public final ImageView mUserIconIv;

  @NonNull
  public final QuickSandFontTextView mUserNameTv;

  public ActivityGenerateDocSharePosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView mCloseBtn, @NonNull ImageView mGenPic, @NonNull QuickSandFontTextView mHintTv, @NonNull QuickSandFontTextView mMainTextTv, @NonNull LinearLayout mPosterContainer, @NonNull ImageView mQrCodeIv, @NonNull LinearLayout mShareArea, @NonNull ImageView mShareMore, @NonNull ImageView mShareToQQ, @NonNull ImageView mShareToQQMoment, @NonNull ImageView mShareToWechat, @NonNull ImageView mShareToWechatMoment, @NonNull RelativeLayout mTitleArea, @NonNull ImageView mUserIconIv, @NonNull QuickSandFontTextView mUserNameTv) {
    this.rootView = rootView;
    this.mCloseBtn = mCloseBtn;
    this.mGenPic = mGenPic;
    this.mHintTv = mHintTv;
    this.mMainTextTv = mMainTextTv;
    this.mPosterContainer = mPosterContainer;
    this.mQrCodeIv = mQrCodeIv;
    this.mShareArea = mShareArea;
    this.mShareMore = mShareMore;
    this.mShareToQQ = mShareToQQ;
    this.mShareToQQMoment = mShareToQQMoment;
    this.mShareToWechat = mShareToWechat;
    this.mShareToWechatMoment = mShareToWechatMoment;
    this.mTitleArea = mTitleArea;
    this.mUserIconIv = mUserIconIv;
    this.mUserNameTv = mUserNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateDocSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateDocSharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_generate_doc_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateDocSharePosterBinding bind(@NonNull View rootView) {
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

      id = R.id.mHintTv;
      QuickSandFontTextView mHintTv = ViewBindings.findChildViewById(rootView, id);
      if (mHintTv == null) {
        break missingId;
      }

      id = R.id.mMainTextTv;
      QuickSandFontTextView mMainTextTv = ViewBindings.findChildViewById(rootView, id);
      if (mMainTextTv == null) {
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

      id = R.id.mUserIconIv;
      ImageView mUserIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserIconIv == null) {
        break missingId;
      }

      id = R.id.mUserNameTv;
      QuickSandFontTextView mUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserNameTv == null) {
        break missingId;
      }

      return new ActivityGenerateDocSharePosterBinding((LinearLayout) rootView, mCloseBtn, mGenPic, mHintTv, mMainTextTv, mPosterContainer, mQrCodeIv, mShareArea, mShareMore, mShareToQQ, mShareToQQMoment, mShareToWechat, mShareToWechatMoment, mTitleArea, mUserIconIv, mUserNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
