package com.mobile.shannon.pax.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for a LinearLayout root that holds the card pager.
 */
public final class ActivityWordCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 cardPager;

  public ActivityWordCardBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 cardPager) {
    this.rootView = rootView;
    this.cardPager = cardPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
