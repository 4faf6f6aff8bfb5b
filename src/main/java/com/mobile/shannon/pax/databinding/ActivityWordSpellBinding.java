package com.mobile.shannon.pax.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Wraps a LinearLayout root and one ViewPager2. Both are supplied by the caller, since no inflate
 * method exists here.
 */
public final class ActivityWordSpellBinding implements ViewBinding {
  @NonNull
  public final ViewPager2 spellViewPager;

  @NonNull
  public final LinearLayout rootView;

  /**
   * The parameters are distinct types, so swapping them would not compile.
   */
  public ActivityWordSpellBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 spellViewPager) {
    this.rootView = rootView;
    this.spellViewPager = spellViewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
