package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_unbind_email.
 */
public final class ActivityUnbindEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final QuickSandFontTextView mCurrentEmailTv;

  @NonNull
  public final QuickSandFontTextView unbindBtn;

  /** Names its screen reads: emailText. */
  @NonNull
  public final QuickSandFontTextView emailText;

  public ActivityUnbindEmailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn, @NonNull QuickSandFontTextView mCurrentEmailTv, @NonNull QuickSandFontTextView unbindBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.mCurrentEmailTv = mCurrentEmailTv;
    this.unbindBtn = unbindBtn;
    this.emailText = mCurrentEmailTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnbindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unbind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbindEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.mCurrentEmailTv;
      QuickSandFontTextView mCurrentEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (mCurrentEmailTv == null) {
        break missingId;
      }

      id = R.id.mUnbindBtn;
      QuickSandFontTextView unbindBtn = ViewBindings.findChildViewById(rootView, id);
      if (unbindBtn == null) {
        break missingId;
      }

      return new ActivityUnbindEmailBinding((LinearLayout) rootView, backBtn, mCurrentEmailTv, unbindBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
