package com.mobile.pitaya.appwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.LayoutMyAppSlideMenuBinding;

/**
 * Main screen: a drawer holding the tab pages, the bottom tab bar and the left slide menu.
 */
public final class ActivityMainWriterBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout mDrawerLayout;

  @NonNull
  public final ImageView mChatIv;

  @NonNull
  public final LinearLayout mChatLayout;

  @NonNull
  public final TextView mChatTv;

  @NonNull
  public final ImageView mHomeIv;

  @NonNull
  public final LinearLayout mHomeLayout;

  @NonNull
  public final TextView mHomeTv;

  @NonNull
  public final ImageView mMyIv;

  @NonNull
  public final LinearLayout mMyLayout;

  @NonNull
  public final TextView mMyTv;

  @NonNull
  public final LinearLayout mMyWorkLayout;

  @NonNull
  public final ImageView mMyWorksIv;

  @NonNull
  public final TextView mMyWorksTv;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LayoutMyAppSlideMenuBinding mSlideMenu;

  public ActivityMainWriterBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout mDrawerLayout, @NonNull ImageView mChatIv, @NonNull LinearLayout mChatLayout, @NonNull TextView mChatTv, @NonNull ImageView mHomeIv, @NonNull LinearLayout mHomeLayout, @NonNull TextView mHomeTv, @NonNull ImageView mMyIv, @NonNull LinearLayout mMyLayout, @NonNull TextView mMyTv, @NonNull LinearLayout mMyWorkLayout, @NonNull ImageView mMyWorksIv, @NonNull TextView mMyWorksTv, @NonNull ViewPager viewPager, @NonNull LayoutMyAppSlideMenuBinding mSlideMenu) {
    this.rootView = rootView;
    this.mDrawerLayout = mDrawerLayout;
    this.mChatIv = mChatIv;
    this.mChatLayout = mChatLayout;
    this.mChatTv = mChatTv;
    this.mHomeIv = mHomeIv;
    this.mHomeLayout = mHomeLayout;
    this.mHomeTv = mHomeTv;
    this.mMyIv = mMyIv;
    this.mMyLayout = mMyLayout;
    this.mMyTv = mMyTv;
    this.mMyWorkLayout = mMyWorkLayout;
    this.mMyWorksIv = mMyWorksIv;
    this.mMyWorksTv = mMyWorksTv;
    this.viewPager = viewPager;
    this.mSlideMenu = mSlideMenu;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainWriterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainWriterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_writer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainWriterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      DrawerLayout mDrawerLayout = (DrawerLayout) rootView;
      id = R.id.mChatIv;
      ImageView mChatIv = ViewBindings.findChildViewById(rootView, id);
      if (mChatIv == null) {
        break missingId;
      }

      id = R.id.mChatLayout;
      LinearLayout mChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (mChatLayout == null) {
        break missingId;
      }

      id = R.id.mChatTv;
      TextView mChatTv = ViewBindings.findChildViewById(rootView, id);
      if (mChatTv == null) {
        break missingId;
      }

      id = R.id.mHomeIv;
      ImageView mHomeIv = ViewBindings.findChildViewById(rootView, id);
      if (mHomeIv == null) {
        break missingId;
      }

      id = R.id.mHomeLayout;
      LinearLayout mHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHomeLayout == null) {
        break missingId;
      }

      id = R.id.mHomeTv;
      TextView mHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (mHomeTv == null) {
        break missingId;
      }

      id = R.id.mMyIv;
      ImageView mMyIv = ViewBindings.findChildViewById(rootView, id);
      if (mMyIv == null) {
        break missingId;
      }

      id = R.id.mMyLayout;
      LinearLayout mMyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMyLayout == null) {
        break missingId;
      }

      id = R.id.mMyTv;
      TextView mMyTv = ViewBindings.findChildViewById(rootView, id);
      if (mMyTv == null) {
        break missingId;
      }

      id = R.id.mMyWorkLayout;
      LinearLayout mMyWorkLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMyWorkLayout == null) {
        break missingId;
      }

      id = R.id.mMyWorksIv;
      ImageView mMyWorksIv = ViewBindings.findChildViewById(rootView, id);
      if (mMyWorksIv == null) {
        break missingId;
      }

      id = R.id.mMyWorksTv;
      TextView mMyWorksTv = ViewBindings.findChildViewById(rootView, id);
      if (mMyWorksTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.mSlideMenuRootView;
      View mSlideMenuView = ViewBindings.findChildViewById(rootView, id);
      if (mSlideMenuView == null) {
        break missingId;
      }
      LayoutMyAppSlideMenuBinding mSlideMenu = LayoutMyAppSlideMenuBinding.bind(mSlideMenuView);

      return new ActivityMainWriterBinding((DrawerLayout) rootView, mDrawerLayout, mChatIv, mChatLayout, mChatTv, mHomeIv, mHomeLayout, mHomeTv, mMyIv, mMyLayout, mMyTv, mMyWorkLayout, mMyWorksIv, mMyWorksTv, viewPager, mSlideMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
