package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_my_pitaya_service_order_detail.
 */
public final class ActivityMyPitayaServiceOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView b;

  @NonNull
  public final LinearLayoutCompat c;

  @NonNull
  public final LinearLayoutCompat d;

  @NonNull
  public final LinearLayoutCompat e;

  @NonNull
  public final QuickSandFontTextView f;

  @NonNull
  public final QuickSandFontTextView g;

  @NonNull
  public final QuickSandFontTextView h;

  @NonNull
  public final RecyclerView i;

  @NonNull
  public final QuickSandFontTextView j;

  @NonNull
  public final QuickSandFontTextView k;

  @NonNull
  public final QuickSandFontTextView l;

  @NonNull
  public final QuickSandFontTextView m;

  @NonNull
  public final QuickSandFontTextView n;

  @NonNull
  public final QuickSandFontTextView o;

  @NonNull
  public final QuickSandFontTextView p;

  @NonNull
  public final QuickSandFontTextView q;

  @NonNull
  public final QuickSandFontTextView r;

  @NonNull
  public final LinearLayoutCompat s;

  public ActivityMyPitayaServiceOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView b, @NonNull LinearLayoutCompat c, @NonNull LinearLayoutCompat d, @NonNull LinearLayoutCompat e, @NonNull QuickSandFontTextView f, @NonNull QuickSandFontTextView g, @NonNull QuickSandFontTextView h, @NonNull RecyclerView i, @NonNull QuickSandFontTextView j, @NonNull QuickSandFontTextView k, @NonNull QuickSandFontTextView l, @NonNull QuickSandFontTextView m, @NonNull QuickSandFontTextView n, @NonNull QuickSandFontTextView o, @NonNull QuickSandFontTextView p, @NonNull QuickSandFontTextView q, @NonNull QuickSandFontTextView r, @NonNull LinearLayoutCompat s) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPitayaServiceOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPitayaServiceOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_pitaya_service_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPitayaServiceOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackBtn;
      ImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.mCCBProcessingLayout;
      LinearLayoutCompat c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.mCCBSuccessLayout;
      LinearLayoutCompat d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.mEmailLayout;
      LinearLayoutCompat e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.mFinishTv;
      QuickSandFontTextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.mIntroduceTv;
      QuickSandFontTextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.mRateTv;
      QuickSandFontTextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.mReportUrlList;
      RecyclerView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.mServiceTypeTv;
      QuickSandFontTextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.mTimeTv1;
      QuickSandFontTextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.mTitleTv1;
      QuickSandFontTextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.mTv0;
      QuickSandFontTextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.mTv1;
      QuickSandFontTextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.mTv2;
      QuickSandFontTextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.mTv3;
      QuickSandFontTextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.mTv4;
      QuickSandFontTextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.mTv5;
      QuickSandFontTextView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.mWechatLayout;
      LinearLayoutCompat s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      return new ActivityMyPitayaServiceOrderDetailBinding((LinearLayout) rootView, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
