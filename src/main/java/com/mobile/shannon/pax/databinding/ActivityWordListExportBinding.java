package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout activity_word_list_export.
 */
public final class ActivityWordListExportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mContentList;

  @NonNull
  public final LinearLayoutCompat mExportBtn;

  @NonNull
  public final ImageView mExportVipIv;

  @NonNull
  public final ImageView mSettingIv;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final android.widget.TextView mTitleTv;

  @NonNull
  public final View actionLayout;

  @NonNull
  public final View captureLayout;

  public ActivityWordListExportBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView mContentList, @NonNull LinearLayoutCompat mExportBtn, @NonNull ImageView mExportVipIv, @NonNull ImageView mSettingIv) {
    this.rootView = rootView;
    this.mContentList = mContentList;
    this.mExportBtn = mExportBtn;
    this.mExportVipIv = mExportVipIv;
    this.mSettingIv = mSettingIv;
    this.mBackIv = rootView.findViewById(R.id.mBackIv);
    this.mTitleTv = rootView.findViewById(R.id.mTitleTv);
    this.actionLayout = rootView.findViewById(R.id.actionLayout);
    this.captureLayout = rootView.findViewById(R.id.captureLayout);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordListExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordListExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_word_list_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordListExportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mContentList;
      RecyclerView mContentList = ViewBindings.findChildViewById(rootView, id);
      if (mContentList == null) {
        break missingId;
      }

      id = R.id.mExportBtn;
      LinearLayoutCompat mExportBtn = ViewBindings.findChildViewById(rootView, id);
      if (mExportBtn == null) {
        break missingId;
      }

      id = R.id.mExportVipIv;
      ImageView mExportVipIv = ViewBindings.findChildViewById(rootView, id);
      if (mExportVipIv == null) {
        break missingId;
      }

      id = R.id.mSettingIv;
      ImageView mSettingIv = ViewBindings.findChildViewById(rootView, id);
      if (mSettingIv == null) {
        break missingId;
      }

      return new ActivityWordListExportBinding((ConstraintLayout) rootView, mContentList, mExportBtn, mExportVipIv, mSettingIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
