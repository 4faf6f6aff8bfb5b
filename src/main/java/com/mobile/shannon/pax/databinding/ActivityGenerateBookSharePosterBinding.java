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
 * Binding for layout activity_generate_book_share_poster.
 */
public final class ActivityGenerateBookSharePosterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout mBgContainer;

  @NonNull
  public final QuickSandFontTextView mBookAuthorTv;

  @NonNull
  public final ImageView mBookIv;

  @NonNull
  public final QuickSandFontTextView mBookNameTv;

  @NonNull
  public final QuickSandFontTextView mCardTypeTv;

  @NonNull
  public final ImageView mCloseBtn;

  @NonNull
  public final QuickSandFontTextView mDescriptionTv;

  @NonNull
  public final ImageView mGenPic;

  @NonNull
  public final QuickSandFontTextView mMainTextTv;

  @NonNull
  public final LinearLayout mPosterContainer;

  @NonNull
  public final ImageView mQrCodeIv;

  @NonNull
  public final QuickSandFontTextView mScanTv;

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
  public final QuickSandFontTextView mSubTextTv;

  @NonNull
  public final RelativeLayout mTitleArea;

  @NonNull
  public final ImageView mUrlShare;

  @NonNull
  public final ImageView mUserIconIv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final android.widget.LinearLayout contentCardView;

  @NonNull
  public final android.widget.TextView saveButton;

  @NonNull
  public final android.widget.ImageView shareQrImage;

  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.TextView quicksandTextView;

  @NonNull
  public final android.widget.TextView contentTextView;

  @NonNull
  public final android.widget.TextView extraTextView;

  @NonNull
  public final android.widget.TextView footerTextView;

  @NonNull
  public final android.widget.LinearLayout rightLayout;

  @NonNull
  public final android.widget.TextView rightTextView;

  @NonNull
  public final android.widget.LinearLayout leftLayout;

  @NonNull
  public final android.widget.TextView leftTextView;

  @NonNull
  public final android.widget.LinearLayout deleteLayout;

  @NonNull
  public final android.widget.TextView deleteTextView;

  @NonNull
  public final android.widget.LinearLayout menuLayout;

  @NonNull
  public final android.widget.TextView menuTextView;

  @NonNull
  public final android.widget.LinearLayout botLayout;

  @NonNull
  public final android.widget.TextView botTextView;

  @NonNull
  public final android.widget.LinearLayout moveUpLayout;

  @NonNull
  public final android.widget.TextView moveUpTextView;

  @NonNull
  public final android.widget.LinearLayout modifyLayout;

  @NonNull
  public final android.widget.TextView modifyButton;

  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final android.widget.TextView authorTextView;

  @NonNull
  public final android.widget.TextView subtitleTextView;

  @NonNull
  public final android.widget.ImageView coverImageView;

  @NonNull
  public final android.widget.FrameLayout coverLayout;

  @NonNull
  public final android.widget.TextView enContentTv;

  @NonNull
  public final android.widget.TextView zhContentTv;

  @NonNull
  public final android.widget.TextView readDaysTv;

  public ActivityGenerateBookSharePosterBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout mBgContainer, @NonNull QuickSandFontTextView mBookAuthorTv, @NonNull ImageView mBookIv, @NonNull QuickSandFontTextView mBookNameTv, @NonNull QuickSandFontTextView mCardTypeTv, @NonNull ImageView mCloseBtn, @NonNull QuickSandFontTextView mDescriptionTv, @NonNull ImageView mGenPic, @NonNull QuickSandFontTextView mMainTextTv, @NonNull LinearLayout mPosterContainer, @NonNull ImageView mQrCodeIv, @NonNull QuickSandFontTextView mScanTv, @NonNull LinearLayout mShareArea, @NonNull ImageView mShareMore, @NonNull ImageView mShareToQQ, @NonNull ImageView mShareToQQMoment, @NonNull ImageView mShareToWechat, @NonNull ImageView mShareToWechatMoment, @NonNull QuickSandFontTextView mSubTextTv, @NonNull RelativeLayout mTitleArea, @NonNull ImageView mUrlShare, @NonNull ImageView mUserIconIv) {
    this.rootView = rootView;
    this.mBgContainer = mBgContainer;
    this.mBookAuthorTv = mBookAuthorTv;
    this.mBookIv = mBookIv;
    this.mBookNameTv = mBookNameTv;
    this.mCardTypeTv = mCardTypeTv;
    this.mCloseBtn = mCloseBtn;
    this.mDescriptionTv = mDescriptionTv;
    this.mGenPic = mGenPic;
    this.mMainTextTv = mMainTextTv;
    this.mPosterContainer = mPosterContainer;
    this.mQrCodeIv = mQrCodeIv;
    this.mScanTv = mScanTv;
    this.mShareArea = mShareArea;
    this.mShareMore = mShareMore;
    this.mShareToQQ = mShareToQQ;
    this.mShareToQQMoment = mShareToQQMoment;
    this.mShareToWechat = mShareToWechat;
    this.mShareToWechatMoment = mShareToWechatMoment;
    this.mSubTextTv = mSubTextTv;
    this.mTitleArea = mTitleArea;
    this.mUrlShare = mUrlShare;
    this.mUserIconIv = mUserIconIv;
    this.constraintLayout = rootView.findViewById(R.id.constraintLayout);
    this.contentCardView = rootView.findViewById(R.id.contentCardView);
    this.saveButton = rootView.findViewById(R.id.saveButton);
    this.shareQrImage = rootView.findViewById(R.id.shareQrImage);
    this.avatarImage = rootView.findViewById(R.id.avatarImage);
    this.quicksandTextView = rootView.findViewById(R.id.quicksandTextView);
    this.contentTextView = rootView.findViewById(R.id.contentTextView);
    this.extraTextView = rootView.findViewById(R.id.extraTextView);
    this.footerTextView = rootView.findViewById(R.id.footerTextView);
    this.rightLayout = rootView.findViewById(R.id.rightLayout);
    this.rightTextView = rootView.findViewById(R.id.rightTextView);
    this.leftLayout = rootView.findViewById(R.id.leftLayout);
    this.leftTextView = rootView.findViewById(R.id.leftTextView);
    this.deleteLayout = rootView.findViewById(R.id.deleteLayout);
    this.deleteTextView = rootView.findViewById(R.id.deleteTextView);
    this.menuLayout = rootView.findViewById(R.id.menuLayout);
    this.menuTextView = rootView.findViewById(R.id.menuTextView);
    this.botLayout = rootView.findViewById(R.id.botLayout);
    this.botTextView = rootView.findViewById(R.id.botTextView);
    this.moveUpLayout = rootView.findViewById(R.id.moveUpLayout);
    this.moveUpTextView = rootView.findViewById(R.id.moveUpTextView);
    this.modifyLayout = rootView.findViewById(R.id.modifyLayout);
    this.modifyButton = rootView.findViewById(R.id.modifyButton);
    this.titleTextView = rootView.findViewById(R.id.titleTextView);
    this.authorTextView = rootView.findViewById(R.id.authorTextView);
    this.subtitleTextView = rootView.findViewById(R.id.subtitleTextView);
    this.coverImageView = rootView.findViewById(R.id.coverImageView);
    this.coverLayout = rootView.findViewById(R.id.coverLayout);
    this.enContentTv = rootView.findViewById(R.id.enContentTv);
    this.zhContentTv = rootView.findViewById(R.id.zhContentTv);
    this.readDaysTv = rootView.findViewById(R.id.readDaysTv);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateBookSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateBookSharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_generate_book_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateBookSharePosterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBgContainer;
      ConstraintLayout mBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (mBgContainer == null) {
        break missingId;
      }

      id = R.id.mBookAuthorTv;
      QuickSandFontTextView mBookAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (mBookAuthorTv == null) {
        break missingId;
      }

      id = R.id.mBookIv;
      ImageView mBookIv = ViewBindings.findChildViewById(rootView, id);
      if (mBookIv == null) {
        break missingId;
      }

      id = R.id.mBookNameTv;
      QuickSandFontTextView mBookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mBookNameTv == null) {
        break missingId;
      }

      id = R.id.mCardTypeTv;
      QuickSandFontTextView mCardTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mCardTypeTv == null) {
        break missingId;
      }

      id = R.id.mCloseBtn;
      ImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      id = R.id.mDescriptionTv;
      QuickSandFontTextView mDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescriptionTv == null) {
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

      id = R.id.mScanTv;
      QuickSandFontTextView mScanTv = ViewBindings.findChildViewById(rootView, id);
      if (mScanTv == null) {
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

      id = R.id.mUrlShare;
      ImageView mUrlShare = ViewBindings.findChildViewById(rootView, id);
      if (mUrlShare == null) {
        break missingId;
      }

      id = R.id.mUserIconIv;
      ImageView mUserIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserIconIv == null) {
        break missingId;
      }

      return new ActivityGenerateBookSharePosterBinding((LinearLayout) rootView, mBgContainer, mBookAuthorTv, mBookIv, mBookNameTv, mCardTypeTv, mCloseBtn, mDescriptionTv, mGenPic, mMainTextTv, mPosterContainer, mQrCodeIv, mScanTv, mShareArea, mShareMore, mShareToQQ, mShareToQQMoment, mShareToWechat, mShareToWechatMoment, mSubTextTv, mTitleArea, mUrlShare, mUserIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
