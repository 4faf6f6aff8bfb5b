package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.PowerfulEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_forget_password.
 */
public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final Button mContinueBtn;

  @NonNull
  public final Button mCountryCodeBtn;

  @NonNull
  public final PowerfulEditText mEtPhoneNum;

  @NonNull
  public final PowerfulEditText mEtSmsCode;

  @NonNull
  public final QuickSandFontTextView mSendSmsCodeBtn;

  @NonNull
  public final LinearLayout mTitleBar;

  public ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBackBtn, @NonNull Button mContinueBtn, @NonNull Button mCountryCodeBtn, @NonNull PowerfulEditText mEtPhoneNum, @NonNull PowerfulEditText mEtSmsCode, @NonNull QuickSandFontTextView mSendSmsCodeBtn, @NonNull LinearLayout mTitleBar) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mContinueBtn = mContinueBtn;
    this.mCountryCodeBtn = mCountryCodeBtn;
    this.mEtPhoneNum = mEtPhoneNum;
    this.mEtSmsCode = mEtSmsCode;
    this.mSendSmsCodeBtn = mSendSmsCodeBtn;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mContinueBtn;
      Button mContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (mContinueBtn == null) {
        break missingId;
      }

      id = R.id.mCountryCodeBtn;
      Button mCountryCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCountryCodeBtn == null) {
        break missingId;
      }

      id = R.id.mEtPhoneNum;
      PowerfulEditText mEtPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (mEtPhoneNum == null) {
        break missingId;
      }

      id = R.id.mEtSmsCode;
      PowerfulEditText mEtSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (mEtSmsCode == null) {
        break missingId;
      }

      id = R.id.mSendSmsCodeBtn;
      QuickSandFontTextView mSendSmsCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSendSmsCodeBtn == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      LinearLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      return new ActivityForgetPasswordBinding((LinearLayout) rootView, mBackBtn, mContinueBtn, mCountryCodeBtn, mEtPhoneNum, mEtSmsCode, mSendSmsCodeBtn, mTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
