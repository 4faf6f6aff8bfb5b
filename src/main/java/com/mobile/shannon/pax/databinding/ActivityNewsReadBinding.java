package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.navigation.NavigationView;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout activity_news_read.
 */
public final class ActivityNewsReadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutNewsReadBottomContainerBinding includeBottom;

  @NonNull
  public final LayoutBookReadSlideDrawerBinding includeSlideDrawer;

  @NonNull
  public final LayoutNewsReadTopContainerBinding includeTop;

  @NonNull
  public final RecyclerView mContentList;

  @NonNull
  public final ConstraintLayout mMainContainer;

  @NonNull
  public final DrawerLayout mSlideDrawerLayout;

  @NonNull
  public final NavigationView mSlideNavigationView;

  public ActivityNewsReadBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutNewsReadBottomContainerBinding includeBottom, @NonNull LayoutBookReadSlideDrawerBinding includeSlideDrawer, @NonNull LayoutNewsReadTopContainerBinding includeTop, @NonNull RecyclerView mContentList, @NonNull ConstraintLayout mMainContainer, @NonNull DrawerLayout mSlideDrawerLayout, @NonNull NavigationView mSlideNavigationView) {
    this.rootView = rootView;
    this.includeBottom = includeBottom;
    this.includeSlideDrawer = includeSlideDrawer;
    this.includeTop = includeTop;
    this.mContentList = mContentList;
    this.mMainContainer = mMainContainer;
    this.mSlideDrawerLayout = mSlideDrawerLayout;
    this.mSlideNavigationView = mSlideNavigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsReadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_bottom;
      View includeBottomView = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomView == null) {
        break missingId;
      }
      LayoutNewsReadBottomContainerBinding includeBottom = LayoutNewsReadBottomContainerBinding.bind(includeBottomView);

      id = R.id.include_slide_drawer;
      View includeSlideDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (includeSlideDrawerView == null) {
        break missingId;
      }
      LayoutBookReadSlideDrawerBinding includeSlideDrawer = LayoutBookReadSlideDrawerBinding.bind(includeSlideDrawerView);

      id = R.id.include_top;
      View includeTopView = ViewBindings.findChildViewById(rootView, id);
      if (includeTopView == null) {
        break missingId;
      }
      LayoutNewsReadTopContainerBinding includeTop = LayoutNewsReadTopContainerBinding.bind(includeTopView);

      id = R.id.mContentList;
      RecyclerView mContentList = ViewBindings.findChildViewById(rootView, id);
      if (mContentList == null) {
        break missingId;
      }

      id = R.id.mMainContainer;
      ConstraintLayout mMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mMainContainer == null) {
        break missingId;
      }

      id = R.id.mSlideDrawerLayout;
      DrawerLayout mSlideDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSlideDrawerLayout == null) {
        break missingId;
      }

      id = R.id.mSlideNavigationView;
      NavigationView mSlideNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mSlideNavigationView == null) {
        break missingId;
      }

      return new ActivityNewsReadBinding((ConstraintLayout) rootView, includeBottom, includeSlideDrawer, includeTop, mContentList, mMainContainer, mSlideDrawerLayout, mSlideNavigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
