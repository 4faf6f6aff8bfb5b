/*
 * Inflates activity_my_work_list and binds its FrameLayout root plus one required
 * FragmentContainerView with the id mWorkFragment, throwing if that child is absent.
 */
package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;

public final class ActivityMyWorkListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView workFragment;

  public ActivityMyWorkListBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView workFragment) {
    this.rootView = rootView;
    this.workFragment = workFragment;
  }

  @NonNull
  public static ActivityMyWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_my_work_list, null, false);
    int id;
    // break skips the return and falls through to the throw, with id still holding the id that
    // failed.
    missingId: {
      // This cast runs before the lookup, so a root of another class fails with ClassCastException
      // before any missing-view check.
      FrameLayout root = (FrameLayout) rootView;
      id = R.id.mWorkFragment;
      FragmentContainerView workFragment = ViewBindings.findChildViewById(rootView, id);
      if (workFragment == null) {
        break missingId;
      }

      return new ActivityMyWorkListBinding(root, workFragment);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
