package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for layout activity_user.
 */
public final class ActivityUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final QuickSandFontTextView mFanCountTv;

  @NonNull
  public final LinearLayoutCompat mFansLayout;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final ImageView mMoreBtn;

  @NonNull
  public final LinearLayoutCompat mSubscribeBtn;

  @NonNull
  public final QuickSandFontTextView mSubscribeCountTv;

  @NonNull
  public final ImageView mSubscribeIv;

  @NonNull
  public final QuickSandFontTextView mSubscribeTv;

  @NonNull
  public final LinearLayoutCompat mSubscribesLayout;

  @NonNull
  public final ImageView mUserIconIv;

  @NonNull
  public final LinearLayout mUserIconLayout;

  @NonNull
  public final QuickSandFontTextView mUserNameTv;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final ImageView mVipIv;

  public ActivityUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBackBtn, @NonNull QuickSandFontTextView mFanCountTv, @NonNull LinearLayoutCompat mFansLayout, @NonNull MagicIndicator mMagicIndicator, @NonNull ImageView mMoreBtn, @NonNull LinearLayoutCompat mSubscribeBtn, @NonNull QuickSandFontTextView mSubscribeCountTv, @NonNull ImageView mSubscribeIv, @NonNull QuickSandFontTextView mSubscribeTv, @NonNull LinearLayoutCompat mSubscribesLayout, @NonNull ImageView mUserIconIv, @NonNull LinearLayout mUserIconLayout, @NonNull QuickSandFontTextView mUserNameTv, @NonNull ViewPager mViewPager, @NonNull ImageView mVipIv) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mFanCountTv = mFanCountTv;
    this.mFansLayout = mFansLayout;
    this.mMagicIndicator = mMagicIndicator;
    this.mMoreBtn = mMoreBtn;
    this.mSubscribeBtn = mSubscribeBtn;
    this.mSubscribeCountTv = mSubscribeCountTv;
    this.mSubscribeIv = mSubscribeIv;
    this.mSubscribeTv = mSubscribeTv;
    this.mSubscribesLayout = mSubscribesLayout;
    this.mUserIconIv = mUserIconIv;
    this.mUserIconLayout = mUserIconLayout;
    this.mUserNameTv = mUserNameTv;
    this.mViewPager = mViewPager;
    this.mVipIv = mVipIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mFanCountTv;
      QuickSandFontTextView mFanCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mFanCountTv == null) {
        break missingId;
      }

      id = R.id.mFansLayout;
      LinearLayoutCompat mFansLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFansLayout == null) {
        break missingId;
      }

      id = R.id.mMagicIndicator;
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMagicIndicator == null) {
        break missingId;
      }

      id = R.id.mMoreBtn;
      ImageView mMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (mMoreBtn == null) {
        break missingId;
      }

      id = R.id.mSubscribeBtn;
      LinearLayoutCompat mSubscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSubscribeBtn == null) {
        break missingId;
      }

      id = R.id.mSubscribeCountTv;
      QuickSandFontTextView mSubscribeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mSubscribeCountTv == null) {
        break missingId;
      }

      id = R.id.mSubscribeIv;
      ImageView mSubscribeIv = ViewBindings.findChildViewById(rootView, id);
      if (mSubscribeIv == null) {
        break missingId;
      }

      id = R.id.mSubscribeTv;
      QuickSandFontTextView mSubscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (mSubscribeTv == null) {
        break missingId;
      }

      id = R.id.mSubscribesLayout;
      LinearLayoutCompat mSubscribesLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSubscribesLayout == null) {
        break missingId;
      }

      id = R.id.mUserIconIv;
      ImageView mUserIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserIconIv == null) {
        break missingId;
      }

      id = R.id.mUserIconLayout;
      LinearLayout mUserIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (mUserIconLayout == null) {
        break missingId;
      }

      id = R.id.mUserNameTv;
      QuickSandFontTextView mUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserNameTv == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.mVipIv;
      ImageView mVipIv = ViewBindings.findChildViewById(rootView, id);
      if (mVipIv == null) {
        break missingId;
      }

      return new ActivityUserBinding((LinearLayout) rootView, mBackBtn, mFanCountTv, mFansLayout, mMagicIndicator, mMoreBtn, mSubscribeBtn, mSubscribeCountTv, mSubscribeIv, mSubscribeTv, mSubscribesLayout, mUserIconIv, mUserIconLayout, mUserNameTv, mViewPager, mVipIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
