package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_books.
 */
public final class ActivityBooksBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final QuickSandFontEditText mBooksSearchEt;

  @NonNull
  public final QuickSandFontTextView mCancelBtn;

  @NonNull
  public final ImageView mChangeListStyleBtn;

  @NonNull
  public final RecyclerView mContentList;

  @NonNull
  public final LinearLayout mDifficultySortLayout;

  @NonNull
  public final QuickSandFontTextView mDifficultySortTv;

  @NonNull
  public final LinearLayout mFilterLayout;

  @NonNull
  public final QuickSandFontTextView mFilterTv;

  @NonNull
  public final ImageView mSearchBtn;

  @NonNull
  public final LinearLayout mSearchContainer;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final LinearLayout mTitleContainer;

  public ActivityBooksBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mBackBtn, @NonNull QuickSandFontEditText mBooksSearchEt, @NonNull QuickSandFontTextView mCancelBtn, @NonNull ImageView mChangeListStyleBtn, @NonNull RecyclerView mContentList, @NonNull LinearLayout mDifficultySortLayout, @NonNull QuickSandFontTextView mDifficultySortTv, @NonNull LinearLayout mFilterLayout, @NonNull QuickSandFontTextView mFilterTv, @NonNull ImageView mSearchBtn, @NonNull LinearLayout mSearchContainer, @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull LinearLayout mTitleContainer) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mBooksSearchEt = mBooksSearchEt;
    this.mCancelBtn = mCancelBtn;
    this.mChangeListStyleBtn = mChangeListStyleBtn;
    this.mContentList = mContentList;
    this.mDifficultySortLayout = mDifficultySortLayout;
    this.mDifficultySortTv = mDifficultySortTv;
    this.mFilterLayout = mFilterLayout;
    this.mFilterTv = mFilterTv;
    this.mSearchBtn = mSearchBtn;
    this.mSearchContainer = mSearchContainer;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mTitleContainer = mTitleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBooksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mBooksSearchEt;
      QuickSandFontEditText mBooksSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (mBooksSearchEt == null) {
        break missingId;
      }

      id = R.id.mCancelBtn;
      QuickSandFontTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mChangeListStyleBtn;
      ImageView mChangeListStyleBtn = ViewBindings.findChildViewById(rootView, id);
      if (mChangeListStyleBtn == null) {
        break missingId;
      }

      id = R.id.mContentList;
      RecyclerView mContentList = ViewBindings.findChildViewById(rootView, id);
      if (mContentList == null) {
        break missingId;
      }

      id = R.id.mDifficultySortLayout;
      LinearLayout mDifficultySortLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDifficultySortLayout == null) {
        break missingId;
      }

      id = R.id.mDifficultySortTv;
      QuickSandFontTextView mDifficultySortTv = ViewBindings.findChildViewById(rootView, id);
      if (mDifficultySortTv == null) {
        break missingId;
      }

      id = R.id.mFilterLayout;
      LinearLayout mFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFilterLayout == null) {
        break missingId;
      }

      id = R.id.mFilterTv;
      QuickSandFontTextView mFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (mFilterTv == null) {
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

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTitleContainer;
      LinearLayout mTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (mTitleContainer == null) {
        break missingId;
      }

      return new ActivityBooksBinding((RelativeLayout) rootView, mBackBtn, mBooksSearchEt, mCancelBtn, mChangeListStyleBtn, mContentList, mDifficultySortLayout, mDifficultySortTv, mFilterLayout, mFilterTv, mSearchBtn, mSearchContainer, mSwipeRefreshLayout, mTitleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
