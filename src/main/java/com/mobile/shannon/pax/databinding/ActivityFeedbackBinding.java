package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontEditText;

/**
 * Binding for layout activity_feedback.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final QuickSandFontEditText mFeedBackContentEt;

  @NonNull
  public final QuickSandFontEditText mFeedBackTitleEt;

  @NonNull
  public final RecyclerView mImageList;

  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBackBtn, @NonNull QuickSandFontEditText mFeedBackContentEt, @NonNull QuickSandFontEditText mFeedBackTitleEt, @NonNull RecyclerView mImageList) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mFeedBackContentEt = mFeedBackContentEt;
    this.mFeedBackTitleEt = mFeedBackTitleEt;
    this.mImageList = mImageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mFeedBackContentEt;
      QuickSandFontEditText mFeedBackContentEt = ViewBindings.findChildViewById(rootView, id);
      if (mFeedBackContentEt == null) {
        break missingId;
      }

      id = R.id.mFeedBackTitleEt;
      QuickSandFontEditText mFeedBackTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (mFeedBackTitleEt == null) {
        break missingId;
      }

      id = R.id.mImageList;
      RecyclerView mImageList = ViewBindings.findChildViewById(rootView, id);
      if (mImageList == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((ConstraintLayout) rootView, mBackBtn, mFeedBackContentEt, mFeedBackTitleEt, mImageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
