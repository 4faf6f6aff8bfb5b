package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.web.PaxWebView;

/**
 * Binding for layout activity_web_writing.
 */
public final class ActivityWebWritingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PaxWebView mWebView;

  @NonNull
  public final FrameLayout mWebViewFL;

  public ActivityWebWritingBinding(@NonNull ConstraintLayout rootView, @NonNull PaxWebView mWebView, @NonNull FrameLayout mWebViewFL) {
    this.rootView = rootView;
    this.mWebView = mWebView;
    this.mWebViewFL = mWebViewFL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebWritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebWritingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_writing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebWritingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mWebView;
      PaxWebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.mWebViewFL;
      FrameLayout mWebViewFL = ViewBindings.findChildViewById(rootView, id);
      if (mWebViewFL == null) {
        break missingId;
      }

      return new ActivityWebWritingBinding((ConstraintLayout) rootView, mWebView, mWebViewFL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
