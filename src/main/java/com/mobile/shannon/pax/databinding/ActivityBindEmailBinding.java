package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for layout activity_bind_email.
 */
public final class ActivityBindEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final QuickSandFontTextView mBindBtn;

  @NonNull
  public final PowerfulEditText mEmailEt;

  @NonNull
  public final PowerfulEditText mEtSmsCode;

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
  public final PowerfulEditText mPasswordEt;

  @NonNull
  public final QuickSandFontTextView mSendSmsCodeBtn;

  @NonNull
  public final QuickSandFontTextView mTitleTv;

  public ActivityBindEmailBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBackBtn, @NonNull QuickSandFontTextView mBindBtn, @NonNull PowerfulEditText mEmailEt, @NonNull PowerfulEditText mEtSmsCode, @NonNull ImageView mHintIv0, @NonNull ImageView mHintIv1, @NonNull LinearLayoutCompat mHintLayout0, @NonNull LinearLayoutCompat mHintLayout1, @NonNull QuickSandFontTextView mHintTv0, @NonNull QuickSandFontTextView mHintTv1, @NonNull PowerfulEditText mPasswordEt, @NonNull QuickSandFontTextView mSendSmsCodeBtn, @NonNull QuickSandFontTextView mTitleTv) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mBindBtn = mBindBtn;
    this.mEmailEt = mEmailEt;
    this.mEtSmsCode = mEtSmsCode;
    this.mHintIv0 = mHintIv0;
    this.mHintIv1 = mHintIv1;
    this.mHintLayout0 = mHintLayout0;
    this.mHintLayout1 = mHintLayout1;
    this.mHintTv0 = mHintTv0;
    this.mHintTv1 = mHintTv1;
    this.mPasswordEt = mPasswordEt;
    this.mSendSmsCodeBtn = mSendSmsCodeBtn;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mBindBtn;
      QuickSandFontTextView mBindBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBindBtn == null) {
        break missingId;
      }

      id = R.id.mEmailEt;
      PowerfulEditText mEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (mEmailEt == null) {
        break missingId;
      }

      id = R.id.mEtSmsCode;
      PowerfulEditText mEtSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (mEtSmsCode == null) {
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

      id = R.id.mPasswordEt;
      PowerfulEditText mPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (mPasswordEt == null) {
        break missingId;
      }

      id = R.id.mSendSmsCodeBtn;
      QuickSandFontTextView mSendSmsCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSendSmsCodeBtn == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      QuickSandFontTextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new ActivityBindEmailBinding((LinearLayout) rootView, mBackBtn, mBindBtn, mEmailEt, mEtSmsCode, mHintIv0, mHintIv1, mHintLayout0, mHintLayout1, mHintTv0, mHintTv1, mPasswordEt, mSendSmsCodeBtn, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
