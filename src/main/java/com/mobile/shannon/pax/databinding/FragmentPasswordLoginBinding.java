package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout fragment_password_login.
 */
public final class FragmentPasswordLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView mCountryCodeBtn;

  @NonNull
  public final TextView mEtPhoneNum;

  @NonNull
  public final View mLoginBtn;

  @NonNull
  public final EditText mEtPassword;

  @NonNull
  public final TextView mForgotPasswordTv;

  public FragmentPasswordLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView mCountryCodeBtn, @NonNull TextView mEtPhoneNum, @NonNull View mLoginBtn,
      @NonNull EditText mEtPassword, @NonNull TextView mForgotPasswordTv) {
    this.rootView = rootView;
    this.mCountryCodeBtn = mCountryCodeBtn;
    this.mEtPhoneNum = mEtPhoneNum;
    this.mLoginBtn = mLoginBtn;
    this.mEtPassword = mEtPassword;
    this.mForgotPasswordTv = mForgotPasswordTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCountryCodeBtn;
      TextView mCountryCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCountryCodeBtn == null) {
        break missingId;
      }

      id = R.id.mEtPhoneNum;
      TextView mEtPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (mEtPhoneNum == null) {
        break missingId;
      }

      id = R.id.mLoginBtn;
      View mLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLoginBtn == null) {
        break missingId;
      }

      id = R.id.mEtPassword;
      EditText mEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (mEtPassword == null) {
        break missingId;
      }

      id = R.id.mForgotPasswordTv;
      TextView mForgotPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (mForgotPasswordTv == null) {
        break missingId;
      }

      return new FragmentPasswordLoginBinding((LinearLayout) rootView, mCountryCodeBtn, mEtPhoneNum, mLoginBtn, mEtPassword, mForgotPasswordTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
