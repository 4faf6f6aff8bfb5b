package com.mobile.shannon.pax.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that exposes only the FrameLayout root; it holds no child views.
 */
public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityMyCollectionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
