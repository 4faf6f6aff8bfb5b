package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout fragment_debug_info.
 */
public final class FragmentDebugInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View mBtn0;

  @NonNull
  public final View mBtn1;

  @NonNull
  public final View mBtn2;

  @NonNull
  public final TextView mEt0;

  @NonNull
  public final TextView mTv0;

  public FragmentDebugInfoBinding(@NonNull LinearLayout rootView, @NonNull View mBtn0, @NonNull View mBtn1, @NonNull View mBtn2, @NonNull TextView mEt0, @NonNull TextView mTv0) {
    this.rootView = rootView;
    this.mBtn0 = mBtn0;
    this.mBtn1 = mBtn1;
    this.mBtn2 = mBtn2;
    this.mEt0 = mEt0;
    this.mTv0 = mTv0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_debug_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBtn0;
      View mBtn0 = ViewBindings.findChildViewById(rootView, id);
      if (mBtn0 == null) {
        break missingId;
      }

      id = R.id.mBtn1;
      View mBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (mBtn1 == null) {
        break missingId;
      }

      id = R.id.mBtn2;
      View mBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (mBtn2 == null) {
        break missingId;
      }

      id = R.id.mEt0;
      TextView mEt0 = ViewBindings.findChildViewById(rootView, id);
      if (mEt0 == null) {
        break missingId;
      }

      id = R.id.mTv0;
      TextView mTv0 = ViewBindings.findChildViewById(rootView, id);
      if (mTv0 == null) {
        break missingId;
      }

      return new FragmentDebugInfoBinding((LinearLayout) rootView, mBtn0, mBtn1, mBtn2, mEt0, mTv0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
