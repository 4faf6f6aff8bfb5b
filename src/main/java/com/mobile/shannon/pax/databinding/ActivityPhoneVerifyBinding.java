package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.PowerfulEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_phone_verify.
 */
public final class ActivityPhoneVerifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final LinearLayoutCompat mContactUsLayout;

  @NonNull
  public final Button mContinueBtn;

  @NonNull
  public final QuickSandFontTextView mCountDownTv;

  @NonNull
  public final QuickSandFontTextView mHintTv0;

  @NonNull
  public final QuickSandFontTextView mHintTv1;

  @NonNull
  public final QuickSandFontTextView mHintTv2;

  @NonNull
  public final QuickSandFontTextView mPasswordLoginTv;

  @NonNull
  public final QuickSandFontTextView mResendTv;

  @NonNull
  public final QuickSandFontTextView mTitleTv;

  @NonNull
  public final PowerfulEditText mVerifyCodeEt;

  public ActivityPhoneVerifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBackBtn, @NonNull LinearLayoutCompat mContactUsLayout, @NonNull Button mContinueBtn, @NonNull QuickSandFontTextView mCountDownTv, @NonNull QuickSandFontTextView mHintTv0, @NonNull QuickSandFontTextView mHintTv1, @NonNull QuickSandFontTextView mHintTv2, @NonNull QuickSandFontTextView mPasswordLoginTv, @NonNull QuickSandFontTextView mResendTv, @NonNull QuickSandFontTextView mTitleTv, @NonNull PowerfulEditText mVerifyCodeEt) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mContactUsLayout = mContactUsLayout;
    this.mContinueBtn = mContinueBtn;
    this.mCountDownTv = mCountDownTv;
    this.mHintTv0 = mHintTv0;
    this.mHintTv1 = mHintTv1;
    this.mHintTv2 = mHintTv2;
    this.mPasswordLoginTv = mPasswordLoginTv;
    this.mResendTv = mResendTv;
    this.mTitleTv = mTitleTv;
    this.mVerifyCodeEt = mVerifyCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mContactUsLayout;
      LinearLayoutCompat mContactUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContactUsLayout == null) {
        break missingId;
      }

      id = R.id.mContinueBtn;
      Button mContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (mContinueBtn == null) {
        break missingId;
      }

      id = R.id.mCountDownTv;
      QuickSandFontTextView mCountDownTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountDownTv == null) {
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

      id = R.id.mHintTv2;
      QuickSandFontTextView mHintTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mHintTv2 == null) {
        break missingId;
      }

      id = R.id.mPasswordLoginTv;
      QuickSandFontTextView mPasswordLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (mPasswordLoginTv == null) {
        break missingId;
      }

      id = R.id.mResendTv;
      QuickSandFontTextView mResendTv = ViewBindings.findChildViewById(rootView, id);
      if (mResendTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      QuickSandFontTextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mVerifyCodeEt;
      PowerfulEditText mVerifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (mVerifyCodeEt == null) {
        break missingId;
      }

      return new ActivityPhoneVerifyBinding((LinearLayout) rootView, mBackBtn, mContactUsLayout, mContinueBtn, mCountDownTv, mHintTv0, mHintTv1, mHintTv2, mPasswordLoginTv, mResendTv, mTitleTv, mVerifyCodeEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
