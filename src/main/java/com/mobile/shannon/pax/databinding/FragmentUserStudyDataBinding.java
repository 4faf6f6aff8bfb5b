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
 * Binding for layout fragment_user_study_data.
 */
public final class FragmentUserStudyDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mContentContainer;

  @NonNull
  public final View mPrivateBg;

  @NonNull
  public final TextView writeTimeTv;

  @NonNull
  public final TextView writeNumTv;

  @NonNull
  public final TextView readTimeTv;

  @NonNull
  public final TextView readBooksNumTv;

  @NonNull
  public final TextView longestReadTimeTv;

  @NonNull
  public final TextView longestStudyDateTv;

  public FragmentUserStudyDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mContentContainer, @NonNull View mPrivateBg, @NonNull TextView writeTimeTv, @NonNull TextView writeNumTv, @NonNull TextView readTimeTv, @NonNull TextView readBooksNumTv, @NonNull TextView longestReadTimeTv, @NonNull TextView longestStudyDateTv) {
    this.rootView = rootView;
    this.mContentContainer = mContentContainer;
    this.mPrivateBg = mPrivateBg;
    this.writeTimeTv = writeTimeTv;
    this.writeNumTv = writeNumTv;
    this.readTimeTv = readTimeTv;
    this.readBooksNumTv = readBooksNumTv;
    this.longestReadTimeTv = longestReadTimeTv;
    this.longestStudyDateTv = longestStudyDateTv;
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

      id = R.id.writeTimeTv;
      TextView writeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (writeTimeTv == null) {
        break missingId;
      }

      id = R.id.writeNumTv;
      TextView writeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (writeNumTv == null) {
        break missingId;
      }

      id = R.id.readTimeTv;
      TextView readTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (readTimeTv == null) {
        break missingId;
      }

      id = R.id.readBooksNumTv;
      TextView readBooksNumTv = ViewBindings.findChildViewById(rootView, id);
      if (readBooksNumTv == null) {
        break missingId;
      }

      id = R.id.longestReadTimeTv;
      TextView longestReadTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (longestReadTimeTv == null) {
        break missingId;
      }

      id = R.id.longestStudyDateTv;
      TextView longestStudyDateTv = ViewBindings.findChildViewById(rootView, id);
      if (longestStudyDateTv == null) {
        break missingId;
      }

      return new FragmentUserStudyDataBinding((LinearLayout) rootView, mContentContainer, mPrivateBg, writeTimeTv, writeNumTv, readTimeTv, readBooksNumTv, longestReadTimeTv, longestStudyDateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
