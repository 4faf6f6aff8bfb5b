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
 * Binding for layout activity_password_input.
 */
public final class ActivityPasswordInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final LinearLayoutCompat mBottomContainer;

  @NonNull
  public final Button mContinueBtn;

  @NonNull
  public final QuickSandFontTextView mForgetTv;

  @NonNull
  public final ImageView mHintIv0;

  @NonNull
  public final ImageView mHintIv1;

  @NonNull
  public final LinearLayoutCompat mHintLayout0;

  @NonNull
  public final LinearLayoutCompat mHintLayout1;

  @NonNull
  public final QuickSandFontTextView mHintTv0;

  @NonNull
  public final QuickSandFontTextView mHintTv1;

  @NonNull
  public final QuickSandFontTextView mHintTv2;

  @NonNull
  public final QuickSandFontTextView mHintTv3;

  @NonNull
  public final QuickSandFontTextView mLoginErrorHint;

  @NonNull
  public final PowerfulEditText mPasswordEt;

  @NonNull
  public final QuickSandFontTextView mTitleTv;

  @NonNull
  public final QuickSandFontTextView mVerifyCodeLoginTv;

  public ActivityPasswordInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBackBtn, @NonNull LinearLayoutCompat mBottomContainer, @NonNull Button mContinueBtn, @NonNull QuickSandFontTextView mForgetTv, @NonNull ImageView mHintIv0, @NonNull ImageView mHintIv1, @NonNull LinearLayoutCompat mHintLayout0, @NonNull LinearLayoutCompat mHintLayout1, @NonNull QuickSandFontTextView mHintTv0, @NonNull QuickSandFontTextView mHintTv1, @NonNull QuickSandFontTextView mHintTv2, @NonNull QuickSandFontTextView mHintTv3, @NonNull QuickSandFontTextView mLoginErrorHint, @NonNull PowerfulEditText mPasswordEt, @NonNull QuickSandFontTextView mTitleTv, @NonNull QuickSandFontTextView mVerifyCodeLoginTv) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mBottomContainer = mBottomContainer;
    this.mContinueBtn = mContinueBtn;
    this.mForgetTv = mForgetTv;
    this.mHintIv0 = mHintIv0;
    this.mHintIv1 = mHintIv1;
    this.mHintLayout0 = mHintLayout0;
    this.mHintLayout1 = mHintLayout1;
    this.mHintTv0 = mHintTv0;
    this.mHintTv1 = mHintTv1;
    this.mHintTv2 = mHintTv2;
    this.mHintTv3 = mHintTv3;
    this.mLoginErrorHint = mLoginErrorHint;
    this.mPasswordEt = mPasswordEt;
    this.mTitleTv = mTitleTv;
    this.mVerifyCodeLoginTv = mVerifyCodeLoginTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_password_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mBottomContainer;
      LinearLayoutCompat mBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (mBottomContainer == null) {
        break missingId;
      }

      id = R.id.mContinueBtn;
      Button mContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (mContinueBtn == null) {
        break missingId;
      }

      id = R.id.mForgetTv;
      QuickSandFontTextView mForgetTv = ViewBindings.findChildViewById(rootView, id);
      if (mForgetTv == null) {
        break missingId;
      }

      id = R.id.mHintIv0;
      ImageView mHintIv0 = ViewBindings.findChildViewById(rootView, id);
      if (mHintIv0 == null) {
        break missingId;
      }

      id = R.id.mHintIv1;
      ImageView mHintIv1 = ViewBindings.findChildViewById(rootView, id);
      if (mHintIv1 == null) {
        break missingId;
      }

      id = R.id.mHintLayout0;
      LinearLayoutCompat mHintLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (mHintLayout0 == null) {
        break missingId;
      }

      id = R.id.mHintLayout1;
      LinearLayoutCompat mHintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mHintLayout1 == null) {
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

      id = R.id.mHintTv3;
      QuickSandFontTextView mHintTv3 = ViewBindings.findChildViewById(rootView, id);
      if (mHintTv3 == null) {
        break missingId;
      }

      id = R.id.mLoginErrorHint;
      QuickSandFontTextView mLoginErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (mLoginErrorHint == null) {
        break missingId;
      }

      id = R.id.mPasswordEt;
      PowerfulEditText mPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (mPasswordEt == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      QuickSandFontTextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mVerifyCodeLoginTv;
      QuickSandFontTextView mVerifyCodeLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (mVerifyCodeLoginTv == null) {
        break missingId;
      }

      return new ActivityPasswordInputBinding((LinearLayout) rootView, mBackBtn, mBottomContainer, mContinueBtn, mForgetTv, mHintIv0, mHintIv1, mHintLayout0, mHintLayout1, mHintTv0, mHintTv1, mHintTv2, mHintTv3, mLoginErrorHint, mPasswordEt, mTitleTv, mVerifyCodeLoginTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
