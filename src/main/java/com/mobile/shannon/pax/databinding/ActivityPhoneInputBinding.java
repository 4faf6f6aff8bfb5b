package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout activity_phone_input.
 */
public final class ActivityPhoneInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final View mCountinueBtn;

  @NonNull
  public final TextView mCountryCodeBtn;

  @NonNull
  public final EditText mPhoneNumberEdt;

  public ActivityPhoneInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBackIv, @NonNull View mCountinueBtn, @NonNull TextView mCountryCodeBtn, @NonNull EditText mPhoneNumberEdt) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mCountinueBtn = mCountinueBtn;
    this.mCountryCodeBtn = mCountryCodeBtn;
    this.mPhoneNumberEdt = mPhoneNumberEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mCountinueBtn;
      View mCountinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCountinueBtn == null) {
        break missingId;
      }

      id = R.id.mCountryCodeBtn;
      TextView mCountryCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCountryCodeBtn == null) {
        break missingId;
      }

      id = R.id.mPhoneNumberEdt;
      EditText mPhoneNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneNumberEdt == null) {
        break missingId;
      }

      return new ActivityPhoneInputBinding((LinearLayout) rootView, mBackIv, mCountinueBtn, mCountryCodeBtn, mPhoneNumberEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
