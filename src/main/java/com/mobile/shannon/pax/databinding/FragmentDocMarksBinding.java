package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout fragment_doc_marks.
 */
public final class FragmentDocMarksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView mAddNoteTv;

  @NonNull
  public final View mExportBtn;

  @NonNull
  public final LinearLayout mExportLayout;

  @NonNull
  public final ImageView mExportVipIv;

  @NonNull
  public final TextView mHighlightMarkBtn;

  @NonNull
  public final RecyclerView mMarksList;

  @NonNull
  public final TextView mQuestionBtn;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final LinearLayout mTabLayout;

  @NonNull
  public final TextView mThoughtBtn;

  public FragmentDocMarksBinding(@NonNull LinearLayout rootView, @NonNull TextView mAddNoteTv, @NonNull View mExportBtn, @NonNull LinearLayout mExportLayout, @NonNull ImageView mExportVipIv, @NonNull TextView mHighlightMarkBtn, @NonNull RecyclerView mMarksList, @NonNull TextView mQuestionBtn, @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull LinearLayout mTabLayout, @NonNull TextView mThoughtBtn) {
    this.rootView = rootView;
    this.mAddNoteTv = mAddNoteTv;
    this.mExportBtn = mExportBtn;
    this.mExportLayout = mExportLayout;
    this.mExportVipIv = mExportVipIv;
    this.mHighlightMarkBtn = mHighlightMarkBtn;
    this.mMarksList = mMarksList;
    this.mQuestionBtn = mQuestionBtn;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mTabLayout = mTabLayout;
    this.mThoughtBtn = mThoughtBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocMarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocMarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_doc_marks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocMarksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mAddNoteTv;
      TextView mAddNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (mAddNoteTv == null) {
        break missingId;
      }

      id = R.id.mExportBtn;
      View mExportBtn = ViewBindings.findChildViewById(rootView, id);
      if (mExportBtn == null) {
        break missingId;
      }

      id = R.id.mExportLayout;
      LinearLayout mExportLayout = ViewBindings.findChildViewById(rootView, id);
      if (mExportLayout == null) {
        break missingId;
      }

      id = R.id.mExportVipIv;
      ImageView mExportVipIv = ViewBindings.findChildViewById(rootView, id);
      if (mExportVipIv == null) {
        break missingId;
      }

      id = R.id.mHighlightMarkBtn;
      TextView mHighlightMarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mHighlightMarkBtn == null) {
        break missingId;
      }

      id = R.id.mMarksList;
      RecyclerView mMarksList = ViewBindings.findChildViewById(rootView, id);
      if (mMarksList == null) {
        break missingId;
      }

      id = R.id.mQuestionBtn;
      TextView mQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (mQuestionBtn == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      LinearLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mThoughtBtn;
      TextView mThoughtBtn = ViewBindings.findChildViewById(rootView, id);
      if (mThoughtBtn == null) {
        break missingId;
      }

      return new FragmentDocMarksBinding((LinearLayout) rootView, mAddNoteTv, mExportBtn, mExportLayout, mExportVipIv, mHighlightMarkBtn, mMarksList, mQuestionBtn, mSwipeRefreshLayout, mTabLayout, mThoughtBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
