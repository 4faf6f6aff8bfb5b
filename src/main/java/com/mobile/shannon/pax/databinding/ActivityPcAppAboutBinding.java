package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_pc_app_about.
 */
public final class ActivityPcAppAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView mCardBg;

  @NonNull
  public final QuickSandFontTextView mCloseBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final QuickSandFontTextView tv1;

  @NonNull
  public final QuickSandFontTextView tv2;

  public ActivityPcAppAboutBinding(@NonNull LinearLayout rootView, @NonNull CardView mCardBg, @NonNull QuickSandFontTextView mCloseBtn, @NonNull Button okBtn, @NonNull QuickSandFontTextView tv1, @NonNull QuickSandFontTextView tv2) {
    this.rootView = rootView;
    this.mCardBg = mCardBg;
    this.mCloseBtn = mCloseBtn;
    this.okBtn = okBtn;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPcAppAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcAppAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pc_app_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPcAppAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCardBg;
      CardView mCardBg = ViewBindings.findChildViewById(rootView, id);
      if (mCardBg == null) {
        break missingId;
      }

      id = R.id.mCloseBtn;
      QuickSandFontTextView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      id = R.id.mOkBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tv1;
      QuickSandFontTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      QuickSandFontTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new ActivityPcAppAboutBinding((LinearLayout) rootView, mCardBg, mCloseBtn, okBtn, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
