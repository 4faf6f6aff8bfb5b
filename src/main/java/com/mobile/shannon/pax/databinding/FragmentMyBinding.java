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
 * Binding for layout fragment_my.
 */
public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView mContentList;

  @NonNull
  public final ImageView mInviteIv;

  @NonNull
  public final ImageView mMenuIv;

  @NonNull
  public final View mNotificationLayout1;

  @NonNull
  public final View mNotificationRedDot;

  @NonNull
  public final View mNotificationRedDot1;

  @NonNull
  public final ImageView mSettingIv;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final TextView mUserNameTitleTv;

  public FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mContentList, @NonNull ImageView mInviteIv, @NonNull ImageView mMenuIv, @NonNull View mNotificationLayout1, @NonNull View mNotificationRedDot, @NonNull View mNotificationRedDot1, @NonNull ImageView mSettingIv, @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull TextView mUserNameTitleTv) {
    this.rootView = rootView;
    this.mContentList = mContentList;
    this.mInviteIv = mInviteIv;
    this.mMenuIv = mMenuIv;
    this.mNotificationLayout1 = mNotificationLayout1;
    this.mNotificationRedDot = mNotificationRedDot;
    this.mNotificationRedDot1 = mNotificationRedDot1;
    this.mSettingIv = mSettingIv;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mUserNameTitleTv = mUserNameTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mContentList;
      RecyclerView mContentList = ViewBindings.findChildViewById(rootView, id);
      if (mContentList == null) {
        break missingId;
      }

      id = R.id.mInviteIv;
      ImageView mInviteIv = ViewBindings.findChildViewById(rootView, id);
      if (mInviteIv == null) {
        break missingId;
      }

      id = R.id.mMenuIv;
      ImageView mMenuIv = ViewBindings.findChildViewById(rootView, id);
      if (mMenuIv == null) {
        break missingId;
      }

      id = R.id.mNotificationLayout1;
      View mNotificationLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mNotificationLayout1 == null) {
        break missingId;
      }

      id = R.id.mNotificationRedDot;
      View mNotificationRedDot = ViewBindings.findChildViewById(rootView, id);
      if (mNotificationRedDot == null) {
        break missingId;
      }

      id = R.id.mNotificationRedDot1;
      View mNotificationRedDot1 = ViewBindings.findChildViewById(rootView, id);
      if (mNotificationRedDot1 == null) {
        break missingId;
      }

      id = R.id.mSettingIv;
      ImageView mSettingIv = ViewBindings.findChildViewById(rootView, id);
      if (mSettingIv == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mUserNameTitleTv;
      TextView mUserNameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserNameTitleTv == null) {
        break missingId;
      }

      return new FragmentMyBinding((LinearLayout) rootView, mContentList, mInviteIv, mMenuIv, mNotificationLayout1, mNotificationRedDot, mNotificationRedDot1, mSettingIv, mSwipeRefreshLayout, mUserNameTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
