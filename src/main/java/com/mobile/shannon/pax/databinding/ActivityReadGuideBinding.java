package com.mobile.shannon.pax.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for a LinearLayout root that holds the guide pager.
 */
public final class ActivityReadGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 guidePager;

  public ActivityReadGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 guidePager) {
    this.rootView = rootView;
    this.guidePager = guidePager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
