/*
 * Inflates activity_read_guide, whose root is a LinearLayout, and binds the one ViewPager2 that
 * the layout gives the id mViewPager, exposed as guidePager. inflate always parses without a
 * parent and delegates to bind, which can also wrap a tree inflated elsewhere.
 */
package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.mobile.shannon.pax.R;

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

  @NonNull
  public static ActivityReadGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_read_guide, null, false));
  }

  @NonNull
  public static ActivityReadGuideBinding bind(@NonNull View rootView) {
    int id = R.id.mViewPager;
    // findChildViewById searches only among the root's children and their descendants, so the root
    // itself never matches. A root that is not a ViewGroup yields null here.
    ViewPager2 guidePager = ViewBindings.findChildViewById(rootView, id);
    if (guidePager == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new ActivityReadGuideBinding((LinearLayout) rootView, guidePager);
  }
}
