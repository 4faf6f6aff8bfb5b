package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout activity_environment.
 */
public final class ActivityEnvironmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView mBaseUrlTv;

  @NonNull
  public final TextView mCrashTraceTv;

  @NonNull
  public final RadioButton mDebugRb;

  @NonNull
  public final TextView mDeviceInfoTv;

  @NonNull
  public final RadioGroup mEnvRg;

  @NonNull
  public final TextView mInviteTv;

  @NonNull
  public final TextView mMembershipTv;

  @NonNull
  public final RadioButton mReleaseRb;

  @NonNull
  public final TextView mRootH5Tv;

  @NonNull
  public final TextView mSessionTv;

  @NonNull
  public final TextView mShopTv;

  @NonNull
  public final SwitchCompat mShowChuckSwitch;

  @NonNull
  public final TextView mShowChuckTv;

  @NonNull
  public final SwitchCompat mShowSegmentationSwitch;

  @NonNull
  public final TextView mShowSegmentationTv;

  @NonNull
  public final TextView mUserInfoTv;

  @NonNull
  public final TextView mVipInfoTv;

  @NonNull
  public final TextView mWechatTv;

  public ActivityEnvironmentBinding(@NonNull LinearLayout rootView, @NonNull TextView mBaseUrlTv, @NonNull TextView mCrashTraceTv, @NonNull RadioButton mDebugRb, @NonNull TextView mDeviceInfoTv, @NonNull RadioGroup mEnvRg, @NonNull TextView mInviteTv, @NonNull TextView mMembershipTv, @NonNull RadioButton mReleaseRb, @NonNull TextView mRootH5Tv, @NonNull TextView mSessionTv, @NonNull TextView mShopTv, @NonNull SwitchCompat mShowChuckSwitch, @NonNull TextView mShowChuckTv, @NonNull SwitchCompat mShowSegmentationSwitch, @NonNull TextView mShowSegmentationTv, @NonNull TextView mUserInfoTv, @NonNull TextView mVipInfoTv, @NonNull TextView mWechatTv) {
    this.rootView = rootView;
    this.mBaseUrlTv = mBaseUrlTv;
    this.mCrashTraceTv = mCrashTraceTv;
    this.mDebugRb = mDebugRb;
    this.mDeviceInfoTv = mDeviceInfoTv;
    this.mEnvRg = mEnvRg;
    this.mInviteTv = mInviteTv;
    this.mMembershipTv = mMembershipTv;
    this.mReleaseRb = mReleaseRb;
    this.mRootH5Tv = mRootH5Tv;
    this.mSessionTv = mSessionTv;
    this.mShopTv = mShopTv;
    this.mShowChuckSwitch = mShowChuckSwitch;
    this.mShowChuckTv = mShowChuckTv;
    this.mShowSegmentationSwitch = mShowSegmentationSwitch;
    this.mShowSegmentationTv = mShowSegmentationTv;
    this.mUserInfoTv = mUserInfoTv;
    this.mVipInfoTv = mVipInfoTv;
    this.mWechatTv = mWechatTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvironmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvironmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBaseUrlTv;
      TextView mBaseUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (mBaseUrlTv == null) {
        break missingId;
      }

      id = R.id.mCrashTraceTv;
      TextView mCrashTraceTv = ViewBindings.findChildViewById(rootView, id);
      if (mCrashTraceTv == null) {
        break missingId;
      }

      id = R.id.mDebugRb;
      RadioButton mDebugRb = ViewBindings.findChildViewById(rootView, id);
      if (mDebugRb == null) {
        break missingId;
      }

      id = R.id.mDeviceInfoTv;
      TextView mDeviceInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (mDeviceInfoTv == null) {
        break missingId;
      }

      id = R.id.mEnvRg;
      RadioGroup mEnvRg = ViewBindings.findChildViewById(rootView, id);
      if (mEnvRg == null) {
        break missingId;
      }

      id = R.id.mInviteTv;
      TextView mInviteTv = ViewBindings.findChildViewById(rootView, id);
      if (mInviteTv == null) {
        break missingId;
      }

      id = R.id.mMembershipTv;
      TextView mMembershipTv = ViewBindings.findChildViewById(rootView, id);
      if (mMembershipTv == null) {
        break missingId;
      }

      id = R.id.mReleaseRb;
      RadioButton mReleaseRb = ViewBindings.findChildViewById(rootView, id);
      if (mReleaseRb == null) {
        break missingId;
      }

      id = R.id.mRootH5Tv;
      TextView mRootH5Tv = ViewBindings.findChildViewById(rootView, id);
      if (mRootH5Tv == null) {
        break missingId;
      }

      id = R.id.mSessionTv;
      TextView mSessionTv = ViewBindings.findChildViewById(rootView, id);
      if (mSessionTv == null) {
        break missingId;
      }

      id = R.id.mShopTv;
      TextView mShopTv = ViewBindings.findChildViewById(rootView, id);
      if (mShopTv == null) {
        break missingId;
      }

      id = R.id.mShowChuckSwitch;
      SwitchCompat mShowChuckSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mShowChuckSwitch == null) {
        break missingId;
      }

      id = R.id.mShowChuckTv;
      TextView mShowChuckTv = ViewBindings.findChildViewById(rootView, id);
      if (mShowChuckTv == null) {
        break missingId;
      }

      id = R.id.mShowSegmentationSwitch;
      SwitchCompat mShowSegmentationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mShowSegmentationSwitch == null) {
        break missingId;
      }

      id = R.id.mShowSegmentationTv;
      TextView mShowSegmentationTv = ViewBindings.findChildViewById(rootView, id);
      if (mShowSegmentationTv == null) {
        break missingId;
      }

      id = R.id.mUserInfoTv;
      TextView mUserInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserInfoTv == null) {
        break missingId;
      }

      id = R.id.mVipInfoTv;
      TextView mVipInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (mVipInfoTv == null) {
        break missingId;
      }

      id = R.id.mWechatTv;
      TextView mWechatTv = ViewBindings.findChildViewById(rootView, id);
      if (mWechatTv == null) {
        break missingId;
      }

      return new ActivityEnvironmentBinding((LinearLayout) rootView, mBaseUrlTv, mCrashTraceTv, mDebugRb, mDeviceInfoTv, mEnvRg, mInviteTv, mMembershipTv, mReleaseRb, mRootH5Tv, mSessionTv, mShopTv, mShowChuckSwitch, mShowChuckTv, mShowSegmentationSwitch, mShowSegmentationTv, mUserInfoTv, mVipInfoTv, mWechatTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
