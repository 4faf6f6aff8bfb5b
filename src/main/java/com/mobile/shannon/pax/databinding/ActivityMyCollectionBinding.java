/*
 * Wraps the FrameLayout root of activity_my_collection; no child views are bound, so the class
 * only inflates the layout and hands back its root.
 */
package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mobile.shannon.pax.R;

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

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new ActivityMyCollectionBinding((FrameLayout) inflater.inflate(R.layout.activity_my_collection, null, false));
  }
}
