package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout fragment_user_study_data.
 */
public final class FragmentUserStudyDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mContentContainer;

  @NonNull
  public final View mPrivateBg;

  public FragmentUserStudyDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mContentContainer, @NonNull View mPrivateBg) {
    this.rootView = rootView;
    this.mContentContainer = mContentContainer;
    this.mPrivateBg = mPrivateBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserStudyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserStudyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_study_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserStudyDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mContentContainer;
      LinearLayout mContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mContentContainer == null) {
        break missingId;
      }

      id = R.id.mPrivateBg;
      View mPrivateBg = ViewBindings.findChildViewById(rootView, id);
      if (mPrivateBg == null) {
        break missingId;
      }

      return new FragmentUserStudyDataBinding((LinearLayout) rootView, mContentContainer, mPrivateBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
