package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout activity_account_setting.
 */
public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final View r;

  @NonNull
  public final View s;

  @NonNull
  public final View t;

  @NonNull
  public final View u;

  @NonNull
  public final View v;

  @NonNull
  public final View w;

  @NonNull
  public final View x;

  @NonNull
  public final View y;

  @NonNull
  public final View z;

  @NonNull
  public final View A;

  @NonNull
  public final View B;

  @NonNull
  public final View C;

  @NonNull
  public final View D;

  @NonNull
  public final View E;

  @NonNull
  public final View F;

  @NonNull
  public final TextView G;

  @NonNull
  public final View H;

  @NonNull
  public final View I;

  @NonNull
  public final View J;

  @NonNull
  public final ImageView mUserIconIv;

  @NonNull
  public final TextView mUserNameTv;

  @NonNull
  public final TextView mPhoneTv;

  @NonNull
  public final TextView mEmailTv;

  @NonNull
  public final TextView mWechatTv;

  @NonNull
  public final TextView mQqTv;

  @NonNull
  public final TextView mGoogleTv;

  @NonNull
  public final TextView mHuaweiTv;

  @NonNull
  public final TextView mPasswordTv;

  @NonNull
  public final View mBindHintLayout;

  @NonNull
  public final TextView mCurrentGoogle;

  @NonNull
  public final TextView mCurrentHuawei;

  @NonNull
  public final TextView mCurrentQQ;

  @NonNull
  public final TextView mCurrentWechatAccount;

  @NonNull
  public final View mHuaweiLayout;

  public ActivityAccountSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout b, @NonNull View c, @NonNull View d, @NonNull View e, @NonNull TextView g, @NonNull TextView m, @NonNull TextView n, @NonNull TextView o, @NonNull View r, @NonNull View s, @NonNull View t, @NonNull View u, @NonNull View v, @NonNull View w, @NonNull View x, @NonNull View y, @NonNull View z, @NonNull View A, @NonNull View B, @NonNull View C, @NonNull View D, @NonNull View E, @NonNull View F, @NonNull TextView G, @NonNull View H, @NonNull View I, @NonNull View J,
      @NonNull ImageView mUserIconIv, @NonNull TextView mUserNameTv, @NonNull TextView mPhoneTv, @NonNull TextView mEmailTv, @NonNull TextView mWechatTv, @NonNull TextView mQqTv, @NonNull TextView mGoogleTv, @NonNull TextView mHuaweiTv, @NonNull TextView mPasswordTv, @NonNull View mBindHintLayout, @NonNull TextView mCurrentGoogle, @NonNull TextView mCurrentHuawei, @NonNull TextView mCurrentQQ, @NonNull TextView mCurrentWechatAccount, @NonNull View mHuaweiLayout) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.g = g;
    this.m = m;
    this.n = n;
    this.o = o;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.E = E;
    this.F = F;
    this.G = G;
    this.H = H;
    this.I = I;
    this.J = J;
    this.mUserIconIv = mUserIconIv;
    this.mUserNameTv = mUserNameTv;
    this.mPhoneTv = mPhoneTv;
    this.mEmailTv = mEmailTv;
    this.mWechatTv = mWechatTv;
    this.mQqTv = mQqTv;
    this.mGoogleTv = mGoogleTv;
    this.mHuaweiTv = mHuaweiTv;
    this.mPasswordTv = mPasswordTv;
    this.mBindHintLayout = mBindHintLayout;
    this.mCurrentGoogle = mCurrentGoogle;
    this.mCurrentHuawei = mCurrentHuawei;
    this.mCurrentQQ = mCurrentQQ;
    this.mCurrentWechatAccount = mCurrentWechatAccount;
    this.mHuaweiLayout = mHuaweiLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b;
      LinearLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.g;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.m;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.n;
      TextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.o;
      TextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.r;
      View r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.s;
      View s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.t;
      View t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.u;
      View u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.w;
      View w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.x;
      View x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.y;
      View y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      id = R.id.z;
      View z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      id = R.id.A;
      View A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.B;
      View B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = R.id.C;
      View C = ViewBindings.findChildViewById(rootView, id);
      if (C == null) {
        break missingId;
      }

      id = R.id.D;
      View D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      id = R.id.E;
      View E = ViewBindings.findChildViewById(rootView, id);
      if (E == null) {
        break missingId;
      }

      id = R.id.F;
      View F = ViewBindings.findChildViewById(rootView, id);
      if (F == null) {
        break missingId;
      }

      id = R.id.G;
      TextView G = ViewBindings.findChildViewById(rootView, id);
      if (G == null) {
        break missingId;
      }

      id = R.id.H;
      View H = ViewBindings.findChildViewById(rootView, id);
      if (H == null) {
        break missingId;
      }

      id = R.id.I;
      View I = ViewBindings.findChildViewById(rootView, id);
      if (I == null) {
        break missingId;
      }

      id = R.id.J;
      View J = ViewBindings.findChildViewById(rootView, id);
      if (J == null) {
        break missingId;
      }

      id = R.id.mUserIconIv;
      ImageView mUserIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserIconIv == null) {
        break missingId;
      }

      id = R.id.mUserNameTv;
      TextView mUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserNameTv == null) {
        break missingId;
      }

      id = R.id.mPhoneTv;
      TextView mPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneTv == null) {
        break missingId;
      }

      id = R.id.mEmailTv;
      TextView mEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (mEmailTv == null) {
        break missingId;
      }

      id = R.id.mWechatTv;
      TextView mWechatTv = ViewBindings.findChildViewById(rootView, id);
      if (mWechatTv == null) {
        break missingId;
      }

      id = R.id.mQqTv;
      TextView mQqTv = ViewBindings.findChildViewById(rootView, id);
      if (mQqTv == null) {
        break missingId;
      }

      id = R.id.mGoogleTv;
      TextView mGoogleTv = ViewBindings.findChildViewById(rootView, id);
      if (mGoogleTv == null) {
        break missingId;
      }

      id = R.id.mHuaweiTv;
      TextView mHuaweiTv = ViewBindings.findChildViewById(rootView, id);
      if (mHuaweiTv == null) {
        break missingId;
      }

      id = R.id.mPasswordTv;
      TextView mPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (mPasswordTv == null) {
        break missingId;
      }

      id = R.id.mBindHintLayout;
      View mBindHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBindHintLayout == null) {
        break missingId;
      }

      id = R.id.mCurrentGoogle;
      TextView mCurrentGoogle = ViewBindings.findChildViewById(rootView, id);
      if (mCurrentGoogle == null) {
        break missingId;
      }

      id = R.id.mCurrentHuawei;
      TextView mCurrentHuawei = ViewBindings.findChildViewById(rootView, id);
      if (mCurrentHuawei == null) {
        break missingId;
      }

      id = R.id.mCurrentQQ;
      TextView mCurrentQQ = ViewBindings.findChildViewById(rootView, id);
      if (mCurrentQQ == null) {
        break missingId;
      }

      id = R.id.mCurrentWechatAccount;
      TextView mCurrentWechatAccount = ViewBindings.findChildViewById(rootView, id);
      if (mCurrentWechatAccount == null) {
        break missingId;
      }

      id = R.id.mHuaweiLayout;
      View mHuaweiLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHuaweiLayout == null) {
        break missingId;
      }

      return new ActivityAccountSettingBinding((LinearLayout) rootView, b, c, d, e, g, m, n, o, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J,
          mUserIconIv, mUserNameTv, mPhoneTv, mEmailTv, mWechatTv, mQqTv, mGoogleTv, mHuaweiTv, mPasswordTv, mBindHintLayout, mCurrentGoogle, mCurrentHuawei, mCurrentQQ, mCurrentWechatAccount, mHuaweiLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
