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
 * Binding for layout fragment_collection.
 */
public final class FragmentCollectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutPatchManageBinding includePatchManage;

  @NonNull
  public final View mBackBtn;

  @NonNull
  public final View mCancelBtn;

  @NonNull
  public final LinearLayout mCollectionSearchContainer;

  @NonNull
  public final LinearLayout mCollectionTitleContainer;

  @NonNull
  public final TextView mCollectionTitleTV;

  @NonNull
  public final RecyclerView mContentList;

  @NonNull
  public final TextView mHintTitleTv;

  @NonNull
  public final View mImportMenuBtn;

  @NonNull
  public final LinearLayout mLanguageLayout;

  @NonNull
  public final TextView mLanguageTv;

  @NonNull
  public final ImageView mListChangeStyleBtn;

  @NonNull
  public final TextView mListTypeTv;

  @NonNull
  public final LinearLayout mListTypeTvLayout;

  @NonNull
  public final LinearLayout mMainTitleLayout;

  @NonNull
  public final com.mobile.shannon.pax.widget.PowerfulEditText mMySearchEt;

  @NonNull
  public final LinearLayout mNotificationLayout;

  @NonNull
  public final View mNotificationRedDot;

  @NonNull
  public final View mSearchBtn;

  @NonNull
  public final TextView mSortTypeTv;

  @NonNull
  public final LinearLayout mSortTypeTvLayout;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final View mUpperBtn;

  public FragmentCollectionBinding(@NonNull LinearLayout rootView, @NonNull LayoutPatchManageBinding includePatchManage, @NonNull View mBackBtn, @NonNull View mCancelBtn, @NonNull LinearLayout mCollectionSearchContainer, @NonNull LinearLayout mCollectionTitleContainer, @NonNull TextView mCollectionTitleTV, @NonNull RecyclerView mContentList, @NonNull TextView mHintTitleTv, @NonNull View mImportMenuBtn, @NonNull LinearLayout mLanguageLayout, @NonNull TextView mLanguageTv, @NonNull ImageView mListChangeStyleBtn, @NonNull TextView mListTypeTv, @NonNull LinearLayout mListTypeTvLayout, @NonNull LinearLayout mMainTitleLayout, @NonNull com.mobile.shannon.pax.widget.PowerfulEditText mMySearchEt, @NonNull LinearLayout mNotificationLayout, @NonNull View mNotificationRedDot, @NonNull View mSearchBtn, @NonNull TextView mSortTypeTv, @NonNull LinearLayout mSortTypeTvLayout, @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull View mUpperBtn) {
    this.rootView = rootView;
    this.includePatchManage = includePatchManage;
    this.mBackBtn = mBackBtn;
    this.mCancelBtn = mCancelBtn;
    this.mCollectionSearchContainer = mCollectionSearchContainer;
    this.mCollectionTitleContainer = mCollectionTitleContainer;
    this.mCollectionTitleTV = mCollectionTitleTV;
    this.mContentList = mContentList;
    this.mHintTitleTv = mHintTitleTv;
    this.mImportMenuBtn = mImportMenuBtn;
    this.mLanguageLayout = mLanguageLayout;
    this.mLanguageTv = mLanguageTv;
    this.mListChangeStyleBtn = mListChangeStyleBtn;
    this.mListTypeTv = mListTypeTv;
    this.mListTypeTvLayout = mListTypeTvLayout;
    this.mMainTitleLayout = mMainTitleLayout;
    this.mMySearchEt = mMySearchEt;
    this.mNotificationLayout = mNotificationLayout;
    this.mNotificationRedDot = mNotificationRedDot;
    this.mSearchBtn = mSearchBtn;
    this.mSortTypeTv = mSortTypeTv;
    this.mSortTypeTvLayout = mSortTypeTvLayout;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mUpperBtn = mUpperBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includePatchManage;
      View includePatchManage = ViewBindings.findChildViewById(rootView, id);
      if (includePatchManage == null) {
        break missingId;
      }

      id = R.id.mBackBtn;
      View mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mCancelBtn;
      View mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mCollectionSearchContainer;
      LinearLayout mCollectionSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (mCollectionSearchContainer == null) {
        break missingId;
      }

      id = R.id.mCollectionTitleContainer;
      LinearLayout mCollectionTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (mCollectionTitleContainer == null) {
        break missingId;
      }

      id = R.id.mCollectionTitleTV;
      TextView mCollectionTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (mCollectionTitleTV == null) {
        break missingId;
      }

      id = R.id.mContentList;
      RecyclerView mContentList = ViewBindings.findChildViewById(rootView, id);
      if (mContentList == null) {
        break missingId;
      }

      id = R.id.mHintTitleTv;
      TextView mHintTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mHintTitleTv == null) {
        break missingId;
      }

      id = R.id.mImportMenuBtn;
      View mImportMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (mImportMenuBtn == null) {
        break missingId;
      }

      id = R.id.mLanguageLayout;
      LinearLayout mLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLanguageLayout == null) {
        break missingId;
      }

      id = R.id.mLanguageTv;
      TextView mLanguageTv = ViewBindings.findChildViewById(rootView, id);
      if (mLanguageTv == null) {
        break missingId;
      }

      id = R.id.mListChangeStyleBtn;
      ImageView mListChangeStyleBtn = ViewBindings.findChildViewById(rootView, id);
      if (mListChangeStyleBtn == null) {
        break missingId;
      }

      id = R.id.mListTypeTv;
      TextView mListTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mListTypeTv == null) {
        break missingId;
      }

      id = R.id.mListTypeTvLayout;
      LinearLayout mListTypeTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (mListTypeTvLayout == null) {
        break missingId;
      }

      id = R.id.mMainTitleLayout;
      LinearLayout mMainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMainTitleLayout == null) {
        break missingId;
      }

      id = R.id.mMySearchEt;
      com.mobile.shannon.pax.widget.PowerfulEditText mMySearchEt = ViewBindings.findChildViewById(rootView, id);
      if (mMySearchEt == null) {
        break missingId;
      }

      id = R.id.mNotificationLayout;
      LinearLayout mNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNotificationLayout == null) {
        break missingId;
      }

      id = R.id.mNotificationRedDot;
      View mNotificationRedDot = ViewBindings.findChildViewById(rootView, id);
      if (mNotificationRedDot == null) {
        break missingId;
      }

      id = R.id.mSearchBtn;
      View mSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSearchBtn == null) {
        break missingId;
      }

      id = R.id.mSortTypeTv;
      TextView mSortTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mSortTypeTv == null) {
        break missingId;
      }

      id = R.id.mSortTypeTvLayout;
      LinearLayout mSortTypeTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSortTypeTvLayout == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mUpperBtn;
      View mUpperBtn = ViewBindings.findChildViewById(rootView, id);
      if (mUpperBtn == null) {
        break missingId;
      }

      return new FragmentCollectionBinding((LinearLayout) rootView, LayoutPatchManageBinding.bind(includePatchManage), mBackBtn, mCancelBtn, mCollectionSearchContainer, mCollectionTitleContainer, mCollectionTitleTV, mContentList, mHintTitleTv, mImportMenuBtn, mLanguageLayout, mLanguageTv, mListChangeStyleBtn, mListTypeTv, mListTypeTvLayout, mMainTitleLayout, mMySearchEt, mNotificationLayout, mNotificationRedDot, mSearchBtn, mSortTypeTv, mSortTypeTvLayout, mSwipeRefreshLayout, mUpperBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
