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
 * Binding for layout activity_email_verify.
 */
public final class ActivityEmailVerifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final LinearLayoutCompat mContactUsLayout;

  @NonNull
  public final QuickSandFontTextView mContactUsTv;

  @NonNull
  public final Button mContinueBtn;

  @NonNull
  public final QuickSandFontTextView mHintTv0;

  @NonNull
  public final QuickSandFontTextView mHintTv2;

  @NonNull
  public final QuickSandFontTextView mPasswordLoginTv;

  @NonNull
  public final QuickSandFontTextView mResendTv;

  @NonNull
  public final PowerfulEditText mVerifyCodeEt;

  /** Names its screen reads: backBtn, sentToTv, codeEt, resendBtn, passwordBtn, passwordLayout, nextBtn. */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final QuickSandFontTextView sentToTv;

  @NonNull
  public final PowerfulEditText codeEt;

  @NonNull
  public final QuickSandFontTextView resendBtn;

  @NonNull
  public final LinearLayoutCompat passwordBtn;

  @NonNull
  public final QuickSandFontTextView passwordLayout;

  @NonNull
  public final Button nextBtn;

  public ActivityEmailVerifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBackBtn, @NonNull LinearLayoutCompat mContactUsLayout, @NonNull QuickSandFontTextView mContactUsTv, @NonNull Button mContinueBtn, @NonNull QuickSandFontTextView mHintTv0, @NonNull QuickSandFontTextView mHintTv2, @NonNull QuickSandFontTextView mPasswordLoginTv, @NonNull QuickSandFontTextView mResendTv, @NonNull PowerfulEditText mVerifyCodeEt) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mContactUsLayout = mContactUsLayout;
    this.mContactUsTv = mContactUsTv;
    this.mContinueBtn = mContinueBtn;
    this.mHintTv0 = mHintTv0;
    this.mHintTv2 = mHintTv2;
    this.mPasswordLoginTv = mPasswordLoginTv;
    this.mResendTv = mResendTv;
    this.mVerifyCodeEt = mVerifyCodeEt;
    this.backBtn = mBackBtn;
    this.sentToTv = rootView.findViewById(R.id.mHintTv1);
    this.codeEt = mVerifyCodeEt;
    this.resendBtn = mResendTv;
    this.passwordBtn = mContactUsLayout;
    this.passwordLayout = mPasswordLoginTv;
    this.nextBtn = mContinueBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_email_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerifyBinding bind(@NonNull View rootView) {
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

      id = R.id.mContactUsTv;
      QuickSandFontTextView mContactUsTv = ViewBindings.findChildViewById(rootView, id);
      if (mContactUsTv == null) {
        break missingId;
      }

      id = R.id.mContinueBtn;
      Button mContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (mContinueBtn == null) {
        break missingId;
      }

      id = R.id.mHintTv0;
      QuickSandFontTextView mHintTv0 = ViewBindings.findChildViewById(rootView, id);
      if (mHintTv0 == null) {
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

      id = R.id.mVerifyCodeEt;
      PowerfulEditText mVerifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (mVerifyCodeEt == null) {
        break missingId;
      }

      return new ActivityEmailVerifyBinding((LinearLayout) rootView, mBackBtn, mContactUsLayout, mContactUsTv, mContinueBtn, mHintTv0, mHintTv2, mPasswordLoginTv, mResendTv, mVerifyCodeEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
