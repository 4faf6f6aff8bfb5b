package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_report_aigc.
 */
public final class ActivityReportAigcBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText mContentEt;

  @NonNull
  public final QuickSandFontTextView mContentLimitTv;

  @NonNull
  public final QuickSandFontTextView mContentRequiredTv;

  @NonNull
  public final QuickSandFontTextView mContentTv;

  @NonNull
  public final QuickSandFontTextView mDescTv;

  @NonNull
  public final EditText mNameEt;

  @NonNull
  public final QuickSandFontTextView mNameRequiredTv;

  @NonNull
  public final QuickSandFontTextView mNameTv;

  @NonNull
  public final EditText mPhoneEt;

  @NonNull
  public final QuickSandFontTextView mPhoneRequiredTv;

  @NonNull
  public final QuickSandFontTextView mPhoneTv;

  /** Names its screen reads: b, c, d, e, f, g, h, i, j, k, l. */
  @NonNull
  public final EditText b;

  @NonNull
  public final QuickSandFontTextView c;

  @NonNull
  public final QuickSandFontTextView d;

  @NonNull
  public final QuickSandFontTextView e;

  @NonNull
  public final QuickSandFontTextView f;

  @NonNull
  public final EditText g;

  @NonNull
  public final QuickSandFontTextView h;

  @NonNull
  public final QuickSandFontTextView i;

  @NonNull
  public final EditText j;

  @NonNull
  public final QuickSandFontTextView k;

  @NonNull
  public final QuickSandFontTextView l;

  public ActivityReportAigcBinding(@NonNull ConstraintLayout rootView, @NonNull EditText mContentEt, @NonNull QuickSandFontTextView mContentLimitTv, @NonNull QuickSandFontTextView mContentRequiredTv, @NonNull QuickSandFontTextView mContentTv, @NonNull QuickSandFontTextView mDescTv, @NonNull EditText mNameEt, @NonNull QuickSandFontTextView mNameRequiredTv, @NonNull QuickSandFontTextView mNameTv, @NonNull EditText mPhoneEt, @NonNull QuickSandFontTextView mPhoneRequiredTv, @NonNull QuickSandFontTextView mPhoneTv) {
    this.rootView = rootView;
    this.mContentEt = mContentEt;
    this.mContentLimitTv = mContentLimitTv;
    this.mContentRequiredTv = mContentRequiredTv;
    this.mContentTv = mContentTv;
    this.mDescTv = mDescTv;
    this.mNameEt = mNameEt;
    this.mNameRequiredTv = mNameRequiredTv;
    this.mNameTv = mNameTv;
    this.mPhoneEt = mPhoneEt;
    this.mPhoneRequiredTv = mPhoneRequiredTv;
    this.mPhoneTv = mPhoneTv;
    this.b = mContentEt;
    this.c = mContentLimitTv;
    this.d = mContentRequiredTv;
    this.e = mContentTv;
    this.f = mDescTv;
    this.g = mNameEt;
    this.h = mNameRequiredTv;
    this.i = mNameTv;
    this.j = mPhoneEt;
    this.k = mPhoneRequiredTv;
    this.l = mPhoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportAigcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportAigcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_aigc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportAigcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mContentEt;
      EditText mContentEt = ViewBindings.findChildViewById(rootView, id);
      if (mContentEt == null) {
        break missingId;
      }

      id = R.id.mContentLimitTv;
      QuickSandFontTextView mContentLimitTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentLimitTv == null) {
        break missingId;
      }

      id = R.id.mContentRequiredTv;
      QuickSandFontTextView mContentRequiredTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentRequiredTv == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      QuickSandFontTextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mDescTv;
      QuickSandFontTextView mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
        break missingId;
      }

      id = R.id.mNameEt;
      EditText mNameEt = ViewBindings.findChildViewById(rootView, id);
      if (mNameEt == null) {
        break missingId;
      }

      id = R.id.mNameRequiredTv;
      QuickSandFontTextView mNameRequiredTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameRequiredTv == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      QuickSandFontTextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mPhoneEt;
      EditText mPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneEt == null) {
        break missingId;
      }

      id = R.id.mPhoneRequiredTv;
      QuickSandFontTextView mPhoneRequiredTv = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneRequiredTv == null) {
        break missingId;
      }

      id = R.id.mPhoneTv;
      QuickSandFontTextView mPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneTv == null) {
        break missingId;
      }

      return new ActivityReportAigcBinding((ConstraintLayout) rootView, mContentEt, mContentLimitTv, mContentRequiredTv, mContentTv, mDescTv, mNameEt, mNameRequiredTv, mNameTv, mPhoneEt, mPhoneRequiredTv, mPhoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
