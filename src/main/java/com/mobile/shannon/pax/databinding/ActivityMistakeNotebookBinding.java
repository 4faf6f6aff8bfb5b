package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_mistake_notebook.
 */
public final class ActivityMistakeNotebookBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final QuickSandFontTextView mCancelBtn;

  @NonNull
  public final RecyclerView mContentList;

  @NonNull
  public final ImageView mSearchBtn;

  @NonNull
  public final LinearLayout mSearchContainer;

  @NonNull
  public final QuickSandFontEditText mSearchEt;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final ConstraintLayout mTitleContainer;

  public ActivityMistakeNotebookBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView mBackBtn, @NonNull QuickSandFontTextView mCancelBtn, @NonNull RecyclerView mContentList, @NonNull ImageView mSearchBtn, @NonNull LinearLayout mSearchContainer, @NonNull QuickSandFontEditText mSearchEt, @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull ConstraintLayout mTitleContainer) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mCancelBtn = mCancelBtn;
    this.mContentList = mContentList;
    this.mSearchBtn = mSearchBtn;
    this.mSearchContainer = mSearchContainer;
    this.mSearchEt = mSearchEt;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mTitleContainer = mTitleContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMistakeNotebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMistakeNotebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mistake_notebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMistakeNotebookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mCancelBtn;
      QuickSandFontTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mContentList;
      RecyclerView mContentList = ViewBindings.findChildViewById(rootView, id);
      if (mContentList == null) {
        break missingId;
      }

      id = R.id.mSearchBtn;
      ImageView mSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSearchBtn == null) {
        break missingId;
      }

      id = R.id.mSearchContainer;
      LinearLayout mSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (mSearchContainer == null) {
        break missingId;
      }

      id = R.id.mSearchEt;
      QuickSandFontEditText mSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchEt == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTitleContainer;
      ConstraintLayout mTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (mTitleContainer == null) {
        break missingId;
      }

      return new ActivityMistakeNotebookBinding((CoordinatorLayout) rootView, mBackBtn, mCancelBtn, mContentList, mSearchBtn, mSearchContainer, mSearchEt, mSwipeRefreshLayout, mTitleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
