/*
 * Inflates activity_splash and keeps only its ConstraintLayout root, with no child lookups and no
 * missing-view checks.
 */
package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mobile.shannon.pax.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** The root has no children, so only the layout's root view is bound. */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_splash, null, false);
    // Throws ClassCastException if the layout's root is not a ConstraintLayout; no other step here
    // can fail after inflation.
    return new ActivitySplashBinding((ConstraintLayout) root);
  }
}
