package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout fragment_ai_rewrite_introduciton.
 */
public final class FragmentAiRewriteIntroducitonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TextView mTv0;

  @NonNull
  public final TextView mTv1;

  public FragmentAiRewriteIntroducitonBinding(@NonNull LinearLayout rootView, @NonNull TextView mTitleTv,
      @NonNull TextView mTv0, @NonNull TextView mTv1) {
    this.rootView = rootView;
    this.mTitleTv = mTitleTv;
    this.mTv0 = mTv0;
    this.mTv1 = mTv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiRewriteIntroducitonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiRewriteIntroducitonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_rewrite_introduciton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiRewriteIntroducitonBinding bind(@NonNull View rootView) {
    int id = R.id.mTitleTv;
    TextView mTitleTv = rootView.findViewById(id);
    if (mTitleTv != null) {
      id = R.id.mTv0;
      TextView mTv0 = rootView.findViewById(id);
      if (mTv0 != null) {
        id = R.id.mTv1;
        TextView mTv1 = rootView.findViewById(id);
        if (mTv1 != null) {
          return new FragmentAiRewriteIntroducitonBinding((LinearLayout) rootView, mTitleTv, mTv0, mTv1);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
