package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.PowerfulEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_add_custom_wordbook.
 */
public final class ActivityAddCustomWordbookBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final QuickSandFontTextView mCancelBtn;

  @NonNull
  public final QuickSandFontTextView confirmBtn;

  @NonNull
  public final PowerfulEditText mDescEt;

  @NonNull
  public final QuickSandFontTextView mImportHintTv;

  @NonNull
  public final PowerfulEditText mNameEt;

  @NonNull
  public final ImageView mPreviewBtn;

  @NonNull
  public final EditText mWordEt;

  public ActivityAddCustomWordbookBinding(@NonNull LinearLayoutCompat rootView, @NonNull QuickSandFontTextView mCancelBtn, @NonNull QuickSandFontTextView confirmBtn, @NonNull PowerfulEditText mDescEt, @NonNull QuickSandFontTextView mImportHintTv, @NonNull PowerfulEditText mNameEt, @NonNull ImageView mPreviewBtn, @NonNull EditText mWordEt) {
    this.rootView = rootView;
    this.mCancelBtn = mCancelBtn;
    this.confirmBtn = confirmBtn;
    this.mDescEt = mDescEt;
    this.mImportHintTv = mImportHintTv;
    this.mNameEt = mNameEt;
    this.mPreviewBtn = mPreviewBtn;
    this.mWordEt = mWordEt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCustomWordbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCustomWordbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_custom_wordbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCustomWordbookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCancelBtn;
      QuickSandFontTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mConfirmBtn;
      QuickSandFontTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.mDescEt;
      PowerfulEditText mDescEt = ViewBindings.findChildViewById(rootView, id);
      if (mDescEt == null) {
        break missingId;
      }

      id = R.id.mImportHintTv;
      QuickSandFontTextView mImportHintTv = ViewBindings.findChildViewById(rootView, id);
      if (mImportHintTv == null) {
        break missingId;
      }

      id = R.id.mNameEt;
      PowerfulEditText mNameEt = ViewBindings.findChildViewById(rootView, id);
      if (mNameEt == null) {
        break missingId;
      }

      id = R.id.mPreviewBtn;
      ImageView mPreviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPreviewBtn == null) {
        break missingId;
      }

      id = R.id.mWordEt;
      EditText mWordEt = ViewBindings.findChildViewById(rootView, id);
      if (mWordEt == null) {
        break missingId;
      }

      return new ActivityAddCustomWordbookBinding((LinearLayoutCompat) rootView, mCancelBtn, confirmBtn, mDescEt, mImportHintTv, mNameEt, mPreviewBtn, mWordEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
