package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_torvo_tro_task_release.
 */
public final class ActivityTorvoTroTaskReleaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QuickSandFontTextView mActionBtn;

  @NonNull
  public final ImageView mCloseBtn;

  @NonNull
  public final LinearLayout mContentLayout;

  @NonNull
  public final QuickSandFontTextView mDescTv;

  @NonNull
  public final LinearLayout mRootLayout;

  @NonNull
  public final QuickSandFontTextView mTitleTv;

  public ActivityTorvoTroTaskReleaseBinding(@NonNull LinearLayout rootView, @NonNull QuickSandFontTextView mActionBtn, @NonNull ImageView mCloseBtn, @NonNull LinearLayout mContentLayout, @NonNull QuickSandFontTextView mDescTv, @NonNull LinearLayout mRootLayout, @NonNull QuickSandFontTextView mTitleTv) {
    this.rootView = rootView;
    this.mActionBtn = mActionBtn;
    this.mCloseBtn = mCloseBtn;
    this.mContentLayout = mContentLayout;
    this.mDescTv = mDescTv;
    this.mRootLayout = mRootLayout;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTorvoTroTaskReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTorvoTroTaskReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_torvo_tro_task_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTorvoTroTaskReleaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mActionBtn;
      QuickSandFontTextView mActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (mActionBtn == null) {
        break missingId;
      }

      id = R.id.mCloseBtn;
      ImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      LinearLayout mContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mDescTv;
      QuickSandFontTextView mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
        break missingId;
      }

      LinearLayout mRootLayout = (LinearLayout) rootView;

      id = R.id.mTitleTv;
      QuickSandFontTextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new ActivityTorvoTroTaskReleaseBinding((LinearLayout) rootView, mActionBtn, mCloseBtn, mContentLayout, mDescTv, mRootLayout, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
