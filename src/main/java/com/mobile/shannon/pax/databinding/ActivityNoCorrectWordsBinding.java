package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_no_correct_words.
 */
public final class ActivityNoCorrectWordsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final QuickSandFontEditText mContentEt;

  @NonNull
  public final QuickSandFontTextView mSubmitBtn;

  public ActivityNoCorrectWordsBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView mBackBtn, @NonNull QuickSandFontEditText mContentEt, @NonNull QuickSandFontTextView mSubmitBtn) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mContentEt = mContentEt;
    this.mSubmitBtn = mSubmitBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoCorrectWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoCorrectWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_correct_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoCorrectWordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mContentEt;
      QuickSandFontEditText mContentEt = ViewBindings.findChildViewById(rootView, id);
      if (mContentEt == null) {
        break missingId;
      }

      id = R.id.mSubmitBtn;
      QuickSandFontTextView mSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSubmitBtn == null) {
        break missingId;
      }

      return new ActivityNoCorrectWordsBinding((LinearLayoutCompat) rootView, mBackBtn, mContentEt, mSubmitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
