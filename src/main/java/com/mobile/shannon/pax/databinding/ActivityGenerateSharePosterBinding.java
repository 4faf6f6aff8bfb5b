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
 * Binding for layout activity_generate_share_poster.
 */
public final class ActivityGenerateSharePosterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mBgContainer;

  @NonNull
  public final QuickSandFontTextView mChooseBgBtn;

  @NonNull
  public final ImageView mCloseBtn;

  @NonNull
  public final QuickSandFontTextView mCommentTextTv;

  @NonNull
  public final QuickSandFontTextView mDateTv;

  @NonNull
  public final ImageView mGenPic;

  @NonNull
  public final QuickSandFontTextView mMainTextTv;

  @NonNull
  public final LinearLayout mPosterContainer;

  @NonNull
  public final ImageView mQrCodeIv;

  @NonNull
  public final LinearLayout mShareArea;

  @NonNull
  public final QuickSandFontTextView mShareHintTv;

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
  public final QuickSandFontTextView mSubTextTv;

  @NonNull
  public final RelativeLayout mTitleArea;

  @NonNull
  public final ImageView mUserIconIv;

  @NonNull
  public final QuickSandFontTextView mUserNameTv;

  @NonNull
  public final QuickSandFontTextView mWebsiteTv;

  public android.view.View mCopyBtn;

  public android.widget.TextView mFooterTv;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final ImageView backgroundImage;

  public ActivityGenerateSharePosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBgContainer, @NonNull QuickSandFontTextView mChooseBgBtn, @NonNull ImageView mCloseBtn, @NonNull QuickSandFontTextView mCommentTextTv, @NonNull QuickSandFontTextView mDateTv, @NonNull ImageView mGenPic, @NonNull QuickSandFontTextView mMainTextTv, @NonNull LinearLayout mPosterContainer, @NonNull ImageView mQrCodeIv, @NonNull LinearLayout mShareArea, @NonNull QuickSandFontTextView mShareHintTv, @NonNull ImageView mShareMore, @NonNull ImageView mShareToQQ, @NonNull ImageView mShareToQQMoment, @NonNull ImageView mShareToWechat, @NonNull ImageView mShareToWechatMoment, @NonNull QuickSandFontTextView mSubTextTv, @NonNull RelativeLayout mTitleArea, @NonNull ImageView mUserIconIv, @NonNull QuickSandFontTextView mUserNameTv, @NonNull QuickSandFontTextView mWebsiteTv) {
    this.rootView = rootView;
    this.mBgContainer = mBgContainer;
    this.mChooseBgBtn = mChooseBgBtn;
    this.mCloseBtn = mCloseBtn;
    this.mCommentTextTv = mCommentTextTv;
    this.mDateTv = mDateTv;
    this.mGenPic = mGenPic;
    this.mMainTextTv = mMainTextTv;
    this.mPosterContainer = mPosterContainer;
    this.mQrCodeIv = mQrCodeIv;
    this.mShareArea = mShareArea;
    this.mShareHintTv = mShareHintTv;
    this.mShareMore = mShareMore;
    this.mShareToQQ = mShareToQQ;
    this.mShareToQQMoment = mShareToQQMoment;
    this.mShareToWechat = mShareToWechat;
    this.mShareToWechatMoment = mShareToWechatMoment;
    this.mSubTextTv = mSubTextTv;
    this.mTitleArea = mTitleArea;
    this.mUserIconIv = mUserIconIv;
    this.mUserNameTv = mUserNameTv;
    this.mWebsiteTv = mWebsiteTv;
    this.contentLayout = rootView.findViewById(R.id.contentLayout);
    this.backgroundImage = mBgContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateSharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_generate_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateSharePosterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBgContainer;
      ImageView mBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (mBgContainer == null) {
        break missingId;
      }

      id = R.id.mChooseBgBtn;
      QuickSandFontTextView mChooseBgBtn = ViewBindings.findChildViewById(rootView, id);
      if (mChooseBgBtn == null) {
        break missingId;
      }

      id = R.id.mCloseBtn;
      ImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      id = R.id.mCommentTextTv;
      QuickSandFontTextView mCommentTextTv = ViewBindings.findChildViewById(rootView, id);
      if (mCommentTextTv == null) {
        break missingId;
      }

      id = R.id.mDateTv;
      QuickSandFontTextView mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mGenPic;
      ImageView mGenPic = ViewBindings.findChildViewById(rootView, id);
      if (mGenPic == null) {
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

      id = R.id.mShareHintTv;
      QuickSandFontTextView mShareHintTv = ViewBindings.findChildViewById(rootView, id);
      if (mShareHintTv == null) {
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

      id = R.id.mSubTextTv;
      QuickSandFontTextView mSubTextTv = ViewBindings.findChildViewById(rootView, id);
      if (mSubTextTv == null) {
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

      id = R.id.mWebsiteTv;
      QuickSandFontTextView mWebsiteTv = ViewBindings.findChildViewById(rootView, id);
      if (mWebsiteTv == null) {
        break missingId;
      }

      ActivityGenerateSharePosterBinding binding = new ActivityGenerateSharePosterBinding((LinearLayout) rootView, mBgContainer, mChooseBgBtn, mCloseBtn, mCommentTextTv, mDateTv, mGenPic, mMainTextTv, mPosterContainer, mQrCodeIv, mShareArea, mShareHintTv, mShareMore, mShareToQQ, mShareToQQMoment, mShareToWechat, mShareToWechatMoment, mSubTextTv, mTitleArea, mUserIconIv, mUserNameTv, mWebsiteTv);
      id = R.id.mCopyBtn;
      binding.mCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (binding.mCopyBtn == null) {
        break missingId;
      }
      id = R.id.mFooterTv;
      binding.mFooterTv = ViewBindings.findChildViewById(rootView, id);
      if (binding.mFooterTv == null) {
        break missingId;
      }
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
