package com.mobile.pitaya.appwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;

/**
 * Login screen: logo, phone and e-mail entries, third-party logins and the policy agreement.
 */
public final class ActivityLoginWriterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final LinearLayout agreeLayout;

  @NonNull
  public final TextView emailBtn;

  @NonNull
  public final ImageView huaweiBtn;

  @NonNull
  public final TextView loginHintTv;

  @NonNull
  public final TextView loginTitleTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final FrameLayout logoLayout;

  @NonNull
  public final TextView phoneBtn;

  @NonNull
  public final TextView policyTv;

  @NonNull
  public final ImageView qqBtn;

  @NonNull
  public final LinearLayout thirdLoginLayout;

  @NonNull
  public final ImageView wechatBtn;

  public ActivityLoginWriterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agreeCheckBox, @NonNull LinearLayout agreeLayout, @NonNull TextView emailBtn, @NonNull ImageView huaweiBtn, @NonNull TextView loginHintTv, @NonNull TextView loginTitleTv, @NonNull ImageView logoIv, @NonNull FrameLayout logoLayout, @NonNull TextView phoneBtn, @NonNull TextView policyTv, @NonNull ImageView qqBtn, @NonNull LinearLayout thirdLoginLayout, @NonNull ImageView wechatBtn) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.agreeLayout = agreeLayout;
    this.emailBtn = emailBtn;
    this.huaweiBtn = huaweiBtn;
    this.loginHintTv = loginHintTv;
    this.loginTitleTv = loginTitleTv;
    this.logoIv = logoIv;
    this.logoLayout = logoLayout;
    this.phoneBtn = phoneBtn;
    this.policyTv = policyTv;
    this.qqBtn = qqBtn;
    this.thirdLoginLayout = thirdLoginLayout;
    this.wechatBtn = wechatBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWriterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWriterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_writer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWriterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agreeCheckBox;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.agreeLayout;
      LinearLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.emailBtn;
      TextView emailBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailBtn == null) {
        break missingId;
      }

      id = R.id.huaweiBtn;
      ImageView huaweiBtn = ViewBindings.findChildViewById(rootView, id);
      if (huaweiBtn == null) {
        break missingId;
      }

      id = R.id.loginHintTv;
      TextView loginHintTv = ViewBindings.findChildViewById(rootView, id);
      if (loginHintTv == null) {
        break missingId;
      }

      id = R.id.loginTitleTv;
      TextView loginTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleTv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.logoLayout;
      FrameLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.phoneBtn;
      TextView phoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneBtn == null) {
        break missingId;
      }

      id = R.id.policyTv;
      TextView policyTv = ViewBindings.findChildViewById(rootView, id);
      if (policyTv == null) {
        break missingId;
      }

      id = R.id.qqBtn;
      ImageView qqBtn = ViewBindings.findChildViewById(rootView, id);
      if (qqBtn == null) {
        break missingId;
      }

      id = R.id.thirdLoginLayout;
      LinearLayout thirdLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLoginLayout == null) {
        break missingId;
      }

      id = R.id.wechatBtn;
      ImageView wechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatBtn == null) {
        break missingId;
      }

      return new ActivityLoginWriterBinding((LinearLayout) rootView, agreeCheckBox, agreeLayout, emailBtn, huaweiBtn, loginHintTv, loginTitleTv, logoIv, logoLayout, phoneBtn, policyTv, qqBtn, thirdLoginLayout, wechatBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
