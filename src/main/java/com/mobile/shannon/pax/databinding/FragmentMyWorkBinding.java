package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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
import com.mobile.shannon.pax.widget.PowerfulEditText;

/**
 * Binding for layout fragment_my_work.
 */
public final class FragmentMyWorkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutWorkPatchManageBinding includePatchManage;

  @NonNull
  public final View mCancelBtn;

  @NonNull
  public final View mCloseBtn;

  @NonNull
  public final RecyclerView mContentList;

  @NonNull
  public final ViewStub mHeadNotificationViewStub;

  @NonNull
  public final TextView mHintTitleTv;

  @NonNull
  public final View mImportMenuBtn;

  @NonNull
  public final ImageView mListChangeStyleBtn;

  @NonNull
  public final TextView mListTypeTv;

  @NonNull
  public final LinearLayout mListTypeTvLayout;

  @NonNull
  public final LinearLayout mMainTitleLayout;

  @NonNull
  public final LinearLayout mMyWorksSearchContainer;

  @NonNull
  public final PowerfulEditText mMyWorksSearchEt;

  @NonNull
  public final LinearLayout mMyWorksTitleContainer;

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
  public final View mStartWritingBtn;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final View mUpperBtn;

  @NonNull
  public final View workFragment;

  @NonNull
  public final View mContentContainer;

  @NonNull
  public final View mEmptyView;

  public FragmentMyWorkBinding(@NonNull LinearLayout rootView, @NonNull LayoutWorkPatchManageBinding includePatchManage, @NonNull View mCancelBtn, @NonNull View mCloseBtn, @NonNull RecyclerView mContentList, @NonNull ViewStub mHeadNotificationViewStub, @NonNull TextView mHintTitleTv, @NonNull View mImportMenuBtn, @NonNull ImageView mListChangeStyleBtn, @NonNull TextView mListTypeTv, @NonNull LinearLayout mListTypeTvLayout, @NonNull LinearLayout mMainTitleLayout, @NonNull LinearLayout mMyWorksSearchContainer, @NonNull PowerfulEditText mMyWorksSearchEt, @NonNull LinearLayout mMyWorksTitleContainer, @NonNull LinearLayout mNotificationLayout, @NonNull View mNotificationRedDot, @NonNull View mSearchBtn, @NonNull TextView mSortTypeTv, @NonNull LinearLayout mSortTypeTvLayout, @NonNull View mStartWritingBtn, @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull TextView mTitleTv, @NonNull View mUpperBtn, @NonNull View workFragment, @NonNull View mContentContainer, @NonNull View mEmptyView) {
    this.mEmptyView = mEmptyView;
    this.mContentContainer = mContentContainer;
    this.rootView = rootView;
    this.includePatchManage = includePatchManage;
    this.mCancelBtn = mCancelBtn;
    this.mCloseBtn = mCloseBtn;
    this.mContentList = mContentList;
    this.mHeadNotificationViewStub = mHeadNotificationViewStub;
    this.mHintTitleTv = mHintTitleTv;
    this.mImportMenuBtn = mImportMenuBtn;
    this.mListChangeStyleBtn = mListChangeStyleBtn;
    this.mListTypeTv = mListTypeTv;
    this.mListTypeTvLayout = mListTypeTvLayout;
    this.mMainTitleLayout = mMainTitleLayout;
    this.mMyWorksSearchContainer = mMyWorksSearchContainer;
    this.mMyWorksSearchEt = mMyWorksSearchEt;
    this.mMyWorksTitleContainer = mMyWorksTitleContainer;
    this.mNotificationLayout = mNotificationLayout;
    this.mNotificationRedDot = mNotificationRedDot;
    this.mSearchBtn = mSearchBtn;
    this.mSortTypeTv = mSortTypeTv;
    this.mSortTypeTvLayout = mSortTypeTvLayout;
    this.mStartWritingBtn = mStartWritingBtn;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mTitleTv = mTitleTv;
    this.mUpperBtn = mUpperBtn;
    this.workFragment = workFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includePatchManage;
      View includePatchManage = ViewBindings.findChildViewById(rootView, id);
      if (includePatchManage == null) {
        break missingId;
      }

      id = R.id.mCancelBtn;
      View mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mCloseBtn;
      View mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      id = R.id.mContentList;
      RecyclerView mContentList = ViewBindings.findChildViewById(rootView, id);
      if (mContentList == null) {
        break missingId;
      }

      id = R.id.mHeadNotificationViewStub;
      ViewStub mHeadNotificationViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mHeadNotificationViewStub == null) {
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

      id = R.id.mMyWorksSearchContainer;
      LinearLayout mMyWorksSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (mMyWorksSearchContainer == null) {
        break missingId;
      }

      id = R.id.mMyWorksSearchEt;
      PowerfulEditText mMyWorksSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (mMyWorksSearchEt == null) {
        break missingId;
      }

      id = R.id.mMyWorksTitleContainer;
      LinearLayout mMyWorksTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (mMyWorksTitleContainer == null) {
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

      id = R.id.mStartWritingBtn;
      View mStartWritingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mStartWritingBtn == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mUpperBtn;
      View mUpperBtn = ViewBindings.findChildViewById(rootView, id);
      if (mUpperBtn == null) {
        break missingId;
      }

      id = R.id.mWorkFragment;
      View workFragment = ViewBindings.findChildViewById(rootView, id);
      if (workFragment == null) {
        break missingId;
      }

      id = R.id.mContentContainer;
      View mContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mContentContainer == null) {
        break missingId;
      }

      id = R.id.mEmptyView;
      View mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      return new FragmentMyWorkBinding((LinearLayout) rootView, LayoutWorkPatchManageBinding.bind(includePatchManage), mCancelBtn, mCloseBtn, mContentList, mHeadNotificationViewStub, mHintTitleTv, mImportMenuBtn, mListChangeStyleBtn, mListTypeTv, mListTypeTvLayout, mMainTitleLayout, mMyWorksSearchContainer, mMyWorksSearchEt, mMyWorksTitleContainer, mNotificationLayout, mNotificationRedDot, mSearchBtn, mSortTypeTv, mSortTypeTvLayout, mStartWritingBtn, mSwipeRefreshLayout, mTitleTv, mUpperBtn, workFragment, mContentContainer, mEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
