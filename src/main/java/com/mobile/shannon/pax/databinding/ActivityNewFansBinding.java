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
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_new_fans.
 */
public final class ActivityNewFansBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView mFinishBtn;

  @NonNull
  public final QuickSandFontTextView mTitleTv;

  /** Names its screen reads: mBackBtn. */
  @NonNull
  public final ImageView mBackBtn;

  public ActivityNewFansBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView mFinishBtn, @NonNull QuickSandFontTextView mTitleTv) {
    this.rootView = rootView;
    this.mFinishBtn = mFinishBtn;
    this.mTitleTv = mTitleTv;
    this.mBackBtn = mFinishBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mFinishBtn;
      ImageView mFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFinishBtn == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      QuickSandFontTextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new ActivityNewFansBinding((LinearLayoutCompat) rootView, mFinishBtn, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
