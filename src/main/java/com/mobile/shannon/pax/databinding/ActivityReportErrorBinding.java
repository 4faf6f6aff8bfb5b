package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for layout activity_report_error.
 */
public final class ActivityReportErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QuickSandFontEditText mFeedBackContentEt;

  @NonNull
  public final TagFlowLayout mTagList;

  public ActivityReportErrorBinding(@NonNull ConstraintLayout rootView, @NonNull QuickSandFontEditText mFeedBackContentEt, @NonNull TagFlowLayout mTagList) {
    this.rootView = rootView;
    this.mFeedBackContentEt = mFeedBackContentEt;
    this.mTagList = mTagList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mFeedBackContentEt;
      QuickSandFontEditText mFeedBackContentEt = ViewBindings.findChildViewById(rootView, id);
      if (mFeedBackContentEt == null) {
        break missingId;
      }

      id = R.id.mTagList;
      TagFlowLayout mTagList = ViewBindings.findChildViewById(rootView, id);
      if (mTagList == null) {
        break missingId;
      }

      return new ActivityReportErrorBinding((ConstraintLayout) rootView, mFeedBackContentEt, mTagList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
