package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout fragment_read_guide.
 */
public final class FragmentReadGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView guideIv;

  @NonNull
  public final CardView mCardBg;

  @NonNull
  public final TextView mOkBtn;

  @NonNull
  public final View skipBtn;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tv;

  public FragmentReadGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView guideIv, @NonNull CardView mCardBg, @NonNull TextView mOkBtn, @NonNull View skipBtn, @NonNull TextView tips, @NonNull TextView tv) {
    this.rootView = rootView;
    this.guideIv = guideIv;
    this.mCardBg = mCardBg;
    this.mOkBtn = mOkBtn;
    this.skipBtn = skipBtn;
    this.tips = tips;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_read_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideIv;
      ImageView guideIv = ViewBindings.findChildViewById(rootView, id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.mCardBg;
      CardView mCardBg = ViewBindings.findChildViewById(rootView, id);
      if (mCardBg == null) {
        break missingId;
      }

      id = R.id.mOkBtn;
      TextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOkBtn == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      View skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new FragmentReadGuideBinding((LinearLayout) rootView, guideIv, mCardBg, mOkBtn, skipBtn, tips, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
