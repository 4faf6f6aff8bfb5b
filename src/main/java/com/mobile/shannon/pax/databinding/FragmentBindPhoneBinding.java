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
 * Binding for layout fragment_bind_phone.
 */
public final class FragmentBindPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView mBtnConfirmBindPhone;

  @NonNull
  public final View mBtnCancelBindPhone;

  @NonNull
  public final View mBtnBindPhone;

  @NonNull
  public final TextView mCountryCodeTv;

  @NonNull
  public final TextView mThirdPartyBindHintTv;

  @NonNull
  public final LinearLayout mLlThirdPartyHintDialog;

  @NonNull
  public final EditText mEtLoginNumber;

  @NonNull
  public final EditText mEtLoginVerifyCode;

  @NonNull
  public final TextView mTvThirdPartyHintDialogMsg;

  @NonNull
  public final TextView mBtnSendSms;

  @NonNull
  public final TextView mBindPhoneHintTv;

  public FragmentBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView mBtnConfirmBindPhone, @NonNull View mBtnCancelBindPhone, @NonNull View mBtnBindPhone, @NonNull TextView mCountryCodeTv, @NonNull TextView mThirdPartyBindHintTv, @NonNull LinearLayout mLlThirdPartyHintDialog, @NonNull EditText mEtLoginNumber, @NonNull EditText mEtLoginVerifyCode, @NonNull TextView mTvThirdPartyHintDialogMsg, @NonNull TextView mBtnSendSms, @NonNull TextView mBindPhoneHintTv) {
    this.rootView = rootView;
    this.mBtnConfirmBindPhone = mBtnConfirmBindPhone;
    this.mBtnCancelBindPhone = mBtnCancelBindPhone;
    this.mBtnBindPhone = mBtnBindPhone;
    this.mCountryCodeTv = mCountryCodeTv;
    this.mThirdPartyBindHintTv = mThirdPartyBindHintTv;
    this.mLlThirdPartyHintDialog = mLlThirdPartyHintDialog;
    this.mEtLoginNumber = mEtLoginNumber;
    this.mEtLoginVerifyCode = mEtLoginVerifyCode;
    this.mTvThirdPartyHintDialogMsg = mTvThirdPartyHintDialogMsg;
    this.mBtnSendSms = mBtnSendSms;
    this.mBindPhoneHintTv = mBindPhoneHintTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBtnConfirmBindPhone;
      TextView mBtnConfirmBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (mBtnConfirmBindPhone == null) {
        break missingId;
      }

      id = R.id.mBtnCancelBindPhone;
      View mBtnCancelBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCancelBindPhone == null) {
        break missingId;
      }

      id = R.id.mBtnBindPhone;
      View mBtnBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (mBtnBindPhone == null) {
        break missingId;
      }

      id = R.id.mCountryCodeTv;
      TextView mCountryCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountryCodeTv == null) {
        break missingId;
      }

      id = R.id.mThirdPartyBindHintTv;
      TextView mThirdPartyBindHintTv = ViewBindings.findChildViewById(rootView, id);
      if (mThirdPartyBindHintTv == null) {
        break missingId;
      }

      id = R.id.mLlThirdPartyHintDialog;
      LinearLayout mLlThirdPartyHintDialog = ViewBindings.findChildViewById(rootView, id);
      if (mLlThirdPartyHintDialog == null) {
        break missingId;
      }

      id = R.id.mEtLoginNumber;
      EditText mEtLoginNumber = ViewBindings.findChildViewById(rootView, id);
      if (mEtLoginNumber == null) {
        break missingId;
      }

      id = R.id.mEtLoginVerifyCode;
      EditText mEtLoginVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (mEtLoginVerifyCode == null) {
        break missingId;
      }

      id = R.id.mTvThirdPartyHintDialogMsg;
      TextView mTvThirdPartyHintDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (mTvThirdPartyHintDialogMsg == null) {
        break missingId;
      }

      id = R.id.mBtnSendSms;
      TextView mBtnSendSms = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSendSms == null) {
        break missingId;
      }

      id = R.id.mBindPhoneHintTv;
      TextView mBindPhoneHintTv = ViewBindings.findChildViewById(rootView, id);
      if (mBindPhoneHintTv == null) {
        break missingId;
      }

      return new FragmentBindPhoneBinding((LinearLayout) rootView, mBtnConfirmBindPhone, mBtnCancelBindPhone, mBtnBindPhone, mCountryCodeTv, mThirdPartyBindHintTv, mLlThirdPartyHintDialog, mEtLoginNumber, mEtLoginVerifyCode, mTvThirdPartyHintDialogMsg, mBtnSendSms, mBindPhoneHintTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
