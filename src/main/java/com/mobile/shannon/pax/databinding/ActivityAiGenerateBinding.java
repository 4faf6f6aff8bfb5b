package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_ai_generate.
 */
public final class ActivityAiGenerateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QuickSandFontTextView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final RecyclerView d;

  @NonNull
  public final CardView e;

  @NonNull
  public final QuickSandFontTextView mNextBtnTv;

  @NonNull
  public final ProgressBar mProgressBar;

  /** The list and the next button under the names the Java callbacks use. */
  @NonNull
  public final RecyclerView mListRv;

  @NonNull
  public final CardView mNextBtn;

  @NonNull
  public final CardView h;

  @NonNull
  public final LinearLayoutCompat i;

  @NonNull
  public final QuickSandFontTextView j;

  @NonNull
  public final LinearLayoutCompat k;

  public ActivityAiGenerateBinding(@NonNull ConstraintLayout rootView, @NonNull QuickSandFontTextView b, @NonNull ImageView c, @NonNull RecyclerView d, @NonNull CardView e, @NonNull QuickSandFontTextView mNextBtnTv, @NonNull ProgressBar mProgressBar, @NonNull CardView h, @NonNull LinearLayoutCompat i, @NonNull QuickSandFontTextView j, @NonNull LinearLayoutCompat k) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.mListRv = d;
    this.e = e;
    this.mNextBtn = e;
    this.mNextBtnTv = mNextBtnTv;
    this.mProgressBar = mProgressBar;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiGenerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiGenerateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mAvailableCountTv;
      QuickSandFontTextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.mBackBtn;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.mListRv;
      RecyclerView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.mNextBtn;
      CardView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.mNextBtnTv;
      QuickSandFontTextView mNextBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (mNextBtnTv == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mRechargeBtn;
      CardView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      LinearLayoutCompat i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      QuickSandFontTextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.mWordCountLayout;
      LinearLayoutCompat k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      return new ActivityAiGenerateBinding((ConstraintLayout) rootView, b, c, d, e, mNextBtnTv, mProgressBar, h, i, j, k);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
