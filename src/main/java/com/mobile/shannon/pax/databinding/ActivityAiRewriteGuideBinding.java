package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout activity_ai_rewrite_guide.
 */
public final class ActivityAiRewriteGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mCloseBtn;

  @NonNull
  public final Button mOkBtn;

  /** The OK button under the name the guide screen uses. */
  @NonNull
  public final Button mConfirmBtn;

  public ActivityAiRewriteGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView mCloseBtn, @NonNull Button mOkBtn) {
    this.rootView = rootView;
    this.mCloseBtn = mCloseBtn;
    this.mOkBtn = mOkBtn;
    this.mConfirmBtn = mOkBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiRewriteGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiRewriteGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_rewrite_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiRewriteGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCloseBtn;
      ImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      id = R.id.mOkBtn;
      Button mOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOkBtn == null) {
        break missingId;
      }

      return new ActivityAiRewriteGuideBinding((LinearLayout) rootView, mCloseBtn, mOkBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
