package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout activity_book_read_new.
 */
public final class ActivityBookReadNewBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final LayoutBookReadBottomContainerBinding b;

  @NonNull
  public final LayoutBookReadFirstHintBinding c;

  @NonNull
  public final LayoutBookPlayControllerBinding d;

  @NonNull
  public final LayoutBookReadSlideDrawerBinding e;

  @NonNull
  public final LayoutBookReadTopContainerBinding f;

  @NonNull
  public final View g;

  @NonNull
  public final View h;

  @NonNull
  public final View i;

  @NonNull
  public final DrawerLayout k;

  @NonNull
  public final NavigationView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final ViewPager2 p;

  /** The frame holding the pages and the reading controls. */
  @NonNull
  public final FrameLayout mContentLayout;

  /** Shown while the book is split into pages. */
  @NonNull
  public final ViewLoadingBinding mLoadingLayout;

  public ActivityBookReadNewBinding(@NonNull DrawerLayout rootView, @NonNull LayoutBookReadBottomContainerBinding b, @NonNull LayoutBookReadFirstHintBinding c, @NonNull LayoutBookPlayControllerBinding d, @NonNull LayoutBookReadSlideDrawerBinding e, @NonNull LayoutBookReadTopContainerBinding f, @NonNull View g, @NonNull View h, @NonNull View i, @NonNull DrawerLayout k, @NonNull NavigationView l, @NonNull TextView m, @NonNull ViewPager2 p, @NonNull FrameLayout mContentLayout, @NonNull ViewLoadingBinding mLoadingLayout) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.k = k;
    this.l = l;
    this.m = m;
    this.p = p;
    this.mContentLayout = mContentLayout;
    this.mLoadingLayout = mLoadingLayout;
  }

  /** The loading view, by the name the page refresh uses. */
  @NonNull
  public ViewLoadingBinding getLoadingLayout() {
    return mLoadingLayout;
  }

  /** The content frame, by the name the page refresh uses. */
  @NonNull
  public FrameLayout getPagerContainer() {
    return mContentLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookReadNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookReadNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_read_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookReadNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_bottom;
      View bView = ViewBindings.findChildViewById(rootView, id);
      if (bView == null) {
        break missingId;
      }
      LayoutBookReadBottomContainerBinding b = LayoutBookReadBottomContainerBinding.bind(bView);

      id = R.id.include_first_hint;
      View cView = ViewBindings.findChildViewById(rootView, id);
      if (cView == null) {
        break missingId;
      }
      LayoutBookReadFirstHintBinding c = LayoutBookReadFirstHintBinding.bind(cView);

      id = R.id.include_play_controller;
      View dView = ViewBindings.findChildViewById(rootView, id);
      if (dView == null) {
        break missingId;
      }
      LayoutBookPlayControllerBinding d = LayoutBookPlayControllerBinding.bind(dView);

      id = R.id.include_slide_drawer;
      View eView = ViewBindings.findChildViewById(rootView, id);
      if (eView == null) {
        break missingId;
      }
      LayoutBookReadSlideDrawerBinding e = LayoutBookReadSlideDrawerBinding.bind(eView);

      id = R.id.include_top;
      View fView = ViewBindings.findChildViewById(rootView, id);
      if (fView == null) {
        break missingId;
      }
      LayoutBookReadTopContainerBinding f = LayoutBookReadTopContainerBinding.bind(fView);

      id = R.id.g;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.h;
      View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      View i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.l;
      NavigationView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.m;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.p;
      ViewPager2 p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      FrameLayout mContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mLoadingLayout;
      View mLoadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingLayoutView == null) {
        break missingId;
      }
      ViewLoadingBinding mLoadingLayout = ViewLoadingBinding.bind(mLoadingLayoutView);

      DrawerLayout k = (DrawerLayout) rootView;

      return new ActivityBookReadNewBinding((DrawerLayout) rootView, b, c, d, e, f, g, h, i, k, l, m, p, mContentLayout, mLoadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
