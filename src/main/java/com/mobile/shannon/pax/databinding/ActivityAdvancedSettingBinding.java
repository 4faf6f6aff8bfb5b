package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout activity_advanced_setting.
 */
public final class ActivityAdvancedSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final LinearLayout mCacheManageLayout;

  /** Names its screen reads: mClearCacheBtn. */
  @NonNull
  public final LinearLayout mClearCacheBtn;

  public ActivityAdvancedSettingBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView mBackBtn, @NonNull LinearLayout mCacheManageLayout) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mCacheManageLayout = mCacheManageLayout;
    this.mClearCacheBtn = mCacheManageLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_advanced_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mCacheManageLayout;
      LinearLayout mCacheManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCacheManageLayout == null) {
        break missingId;
      }

      return new ActivityAdvancedSettingBinding((LinearLayoutCompat) rootView, mBackBtn, mCacheManageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
