package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout activity_trashbox.
 */
public final class ActivityTrashboxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView mClearTrashBtn;

  @NonNull
  public final RecyclerView mContentList;

  @NonNull
  public final ImageView mListChangeStyleBtn;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  public ActivityTrashboxBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn, @NonNull ImageView mClearTrashBtn, @NonNull RecyclerView mContentList, @NonNull ImageView mListChangeStyleBtn, @NonNull SwipeRefreshLayout mSwipeRefreshLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.mClearTrashBtn = mClearTrashBtn;
    this.mContentList = mContentList;
    this.mListChangeStyleBtn = mListChangeStyleBtn;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrashboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrashboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trashbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrashboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.mClearTrashBtn;
      ImageView mClearTrashBtn = ViewBindings.findChildViewById(rootView, id);
      if (mClearTrashBtn == null) {
        break missingId;
      }

      id = R.id.mContentList;
      RecyclerView mContentList = ViewBindings.findChildViewById(rootView, id);
      if (mContentList == null) {
        break missingId;
      }

      id = R.id.mListChangeStyleBtn;
      ImageView mListChangeStyleBtn = ViewBindings.findChildViewById(rootView, id);
      if (mListChangeStyleBtn == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityTrashboxBinding((LinearLayout) rootView, backBtn, mClearTrashBtn, mContentList, mListChangeStyleBtn, mSwipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
