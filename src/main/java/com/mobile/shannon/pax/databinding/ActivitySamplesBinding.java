package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for layout activity_samples.
 */
public final class ActivitySamplesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View mBackButton;

  @NonNull
  public final View mClearSearchBtn;

  @NonNull
  public final View mFileFilterBtn;

  @NonNull
  public final ImageView mListViewTypeBtn;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mSamplesRv;

  @NonNull
  public final View mSearchButton;

  @NonNull
  public final LinearLayout mSearchContainer;

  @NonNull
  public final EditText mSearchEt;

  @NonNull
  public final android.widget.TextView mTitleTv;

  @NonNull
  public final android.widget.TextView mSortTv;

  @NonNull
  public final View mResetBtn;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final android.widget.LinearLayout mTitleBar;

  @NonNull
  public final LinearLayout mSearchBar;

  public ActivitySamplesBinding(@NonNull LinearLayout rootView, @NonNull View mBackButton, @NonNull View mClearSearchBtn, @NonNull View mFileFilterBtn, @NonNull ImageView mListViewTypeBtn, @NonNull SwipeRefreshLayout mRefreshLayout, @NonNull RecyclerView mSamplesRv, @NonNull View mSearchButton, @NonNull LinearLayout mSearchContainer, @NonNull EditText mSearchEt, @NonNull TextView categoryText) {
    this.rootView = rootView;
    this.mBackButton = mBackButton;
    this.mClearSearchBtn = mClearSearchBtn;
    this.mFileFilterBtn = mFileFilterBtn;
    this.mListViewTypeBtn = mListViewTypeBtn;
    this.mRefreshLayout = mRefreshLayout;
    this.mSamplesRv = mSamplesRv;
    this.mSearchButton = mSearchButton;
    this.mSearchContainer = mSearchContainer;
    this.mSearchEt = mSearchEt;
    this.mTitleTv = rootView.findViewById(R.id.mTitleTv);
    this.mSortTv = rootView.findViewById(R.id.mSortTv);
    this.mResetBtn = rootView.findViewById(R.id.mResetBtn);
    this.categoryText = categoryText;
    this.mTitleBar = rootView.findViewById(R.id.mTitleBar);
    this.mSearchBar = mSearchContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySamplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySamplesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_samples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySamplesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackButton;
      View mBackButton = ViewBindings.findChildViewById(rootView, id);
      if (mBackButton == null) {
        break missingId;
      }

      id = R.id.mClearSearchBtn;
      View mClearSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mClearSearchBtn == null) {
        break missingId;
      }

      id = R.id.mFileFilterBtn;
      View mFileFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFileFilterBtn == null) {
        break missingId;
      }

      id = R.id.mListViewTypeBtn;
      ImageView mListViewTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mListViewTypeBtn == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SwipeRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mSamplesRv;
      RecyclerView mSamplesRv = ViewBindings.findChildViewById(rootView, id);
      if (mSamplesRv == null) {
        break missingId;
      }

      id = R.id.mSearchButton;
      View mSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (mSearchButton == null) {
        break missingId;
      }

      id = R.id.mSearchContainer;
      LinearLayout mSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (mSearchContainer == null) {
        break missingId;
      }

      id = R.id.mSearchEt;
      EditText mSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchEt == null) {
        break missingId;
      }

      id = R.id.categoryText;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      return new ActivitySamplesBinding((LinearLayout) rootView, mBackButton, mClearSearchBtn, mFileFilterBtn, mListViewTypeBtn, mRefreshLayout, mSamplesRv, mSearchButton, mSearchContainer, mSearchEt, categoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
