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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.AnimateHorizontalProgressBar;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for layout fragment_study_main.
 */
public final class FragmentStudyMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutStudyTargetsBinding b;

  @NonNull
  public final View c;

  @NonNull
  public final AppBarLayout d;

  @NonNull
  public final View e;

  @NonNull
  public final AnimateHorizontalProgressBar f;

  @NonNull
  public final ImageView g;

  @NonNull
  public final View h;

  @NonNull
  public final MagicIndicator i;

  @NonNull
  public final View j;

  @NonNull
  public final View k;

  @NonNull
  public final View l;

  @NonNull
  public final View m;

  @NonNull
  public final View n;

  @NonNull
  public final View o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final View s;

  @NonNull
  public final View t;

  @NonNull
  public final ImageView v;

  @NonNull
  public final ImageView w;

  @NonNull
  public final ViewPager x;

  @NonNull
  public final View mSignBtn;

  @NonNull
  public final ImageView mSignAnimIv;

  @NonNull
  public final TextView mSignTotalTv;

  @NonNull
  public final ViewPager viewPager;

  public FragmentStudyMainBinding(@NonNull LinearLayout rootView, @NonNull LayoutStudyTargetsBinding b, @NonNull View c, @NonNull AppBarLayout d, @NonNull View e, @NonNull AnimateHorizontalProgressBar f, @NonNull ImageView g, @NonNull View h, @NonNull MagicIndicator i, @NonNull View j, @NonNull View k, @NonNull View l, @NonNull View m, @NonNull View n, @NonNull View o, @NonNull TextView p, @NonNull TextView q, @NonNull View s, @NonNull View t, @NonNull ImageView v, @NonNull ImageView w, @NonNull ViewPager x, @NonNull View mSignBtn, @NonNull ImageView mSignAnimIv, @NonNull TextView mSignTotalTv) {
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
    this.s = s;
    this.t = t;
    this.v = v;
    this.w = w;
    this.x = x;
    this.mSignBtn = mSignBtn;
    this.mSignAnimIv = mSignAnimIv;
    this.mSignTotalTv = mSignTotalTv;
    this.viewPager = x;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_study_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b;
      View bView = ViewBindings.findChildViewById(rootView, id);
      if (bView == null) {
        break missingId;
      }
      LayoutStudyTargetsBinding b = LayoutStudyTargetsBinding.bind(bView);

      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      AppBarLayout d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      AnimateHorizontalProgressBar f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.g;
      ImageView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.h;
      View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      MagicIndicator i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      View j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.k;
      View k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l;
      View l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.m;
      View m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.n;
      View n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.o;
      View o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.q;
      TextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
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

      id = R.id.v;
      ImageView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.w;
      ImageView w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.x;
      ViewPager x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.mSignBtn;
      View mSignBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSignBtn == null) {
        break missingId;
      }

      id = R.id.mSignAnimIv;
      ImageView mSignAnimIv = ViewBindings.findChildViewById(rootView, id);
      if (mSignAnimIv == null) {
        break missingId;
      }

      id = R.id.mSignTotalTv;
      TextView mSignTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (mSignTotalTv == null) {
        break missingId;
      }

      return new FragmentStudyMainBinding((LinearLayout) rootView, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, s, t, v, w, x, mSignBtn, mSignAnimIv, mSignTotalTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
