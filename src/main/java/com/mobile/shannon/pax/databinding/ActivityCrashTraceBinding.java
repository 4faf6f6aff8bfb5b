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
 * Binding for layout activity_crash_trace.
 */
public final class ActivityCrashTraceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View mCopyBtn;

  @NonNull
  public final TextView mTraceTv;

  public ActivityCrashTraceBinding(@NonNull LinearLayout rootView, @NonNull View mCopyBtn, @NonNull TextView mTraceTv) {
    this.rootView = rootView;
    this.mCopyBtn = mCopyBtn;
    this.mTraceTv = mTraceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashTraceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crash_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashTraceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCopyBtn;
      View mCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCopyBtn == null) {
        break missingId;
      }

      id = R.id.mTraceTv;
      TextView mTraceTv = ViewBindings.findChildViewById(rootView, id);
      if (mTraceTv == null) {
        break missingId;
      }

      return new ActivityCrashTraceBinding((LinearLayout) rootView, mCopyBtn, mTraceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
