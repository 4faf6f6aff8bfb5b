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
import androidx.viewpager2.widget.ViewPager2;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_ai_rewrite_introduction.
 */
public final class ActivityAiRewriteIntroductionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mCloseBtn;

  @NonNull
  public final LinearLayoutCompat mProductLayout0;

  @NonNull
  public final LinearLayoutCompat mProductLayout1;

  @NonNull
  public final QuickSandFontTextView mProductNameTv0;

  @NonNull
  public final QuickSandFontTextView mProductNameTv1;

  @NonNull
  public final QuickSandFontTextView mProductPriceTv0;

  @NonNull
  public final QuickSandFontTextView mProductPriceTv1;

  @NonNull
  public final QuickSandFontTextView mRealPriceTv;

  @NonNull
  public final QuickSandFontTextView mReleaseBtn;

  @NonNull
  public final ViewPager2 mViewPager;

  public ActivityAiRewriteIntroductionBinding(@NonNull LinearLayout rootView, @NonNull ImageView mCloseBtn, @NonNull LinearLayoutCompat mProductLayout0, @NonNull LinearLayoutCompat mProductLayout1, @NonNull QuickSandFontTextView mProductNameTv0, @NonNull QuickSandFontTextView mProductNameTv1, @NonNull QuickSandFontTextView mProductPriceTv0, @NonNull QuickSandFontTextView mProductPriceTv1, @NonNull QuickSandFontTextView mRealPriceTv, @NonNull QuickSandFontTextView mReleaseBtn, @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mCloseBtn = mCloseBtn;
    this.mProductLayout0 = mProductLayout0;
    this.mProductLayout1 = mProductLayout1;
    this.mProductNameTv0 = mProductNameTv0;
    this.mProductNameTv1 = mProductNameTv1;
    this.mProductPriceTv0 = mProductPriceTv0;
    this.mProductPriceTv1 = mProductPriceTv1;
    this.mRealPriceTv = mRealPriceTv;
    this.mReleaseBtn = mReleaseBtn;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiRewriteIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiRewriteIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_rewrite_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiRewriteIntroductionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCloseBtn;
      ImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      id = R.id.mProductLayout0;
      LinearLayoutCompat mProductLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (mProductLayout0 == null) {
        break missingId;
      }

      id = R.id.mProductLayout1;
      LinearLayoutCompat mProductLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mProductLayout1 == null) {
        break missingId;
      }

      id = R.id.mProductNameTv0;
      QuickSandFontTextView mProductNameTv0 = ViewBindings.findChildViewById(rootView, id);
      if (mProductNameTv0 == null) {
        break missingId;
      }

      id = R.id.mProductNameTv1;
      QuickSandFontTextView mProductNameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mProductNameTv1 == null) {
        break missingId;
      }

      id = R.id.mProductPriceTv0;
      QuickSandFontTextView mProductPriceTv0 = ViewBindings.findChildViewById(rootView, id);
      if (mProductPriceTv0 == null) {
        break missingId;
      }

      id = R.id.mProductPriceTv1;
      QuickSandFontTextView mProductPriceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mProductPriceTv1 == null) {
        break missingId;
      }

      id = R.id.mRealPriceTv;
      QuickSandFontTextView mRealPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mRealPriceTv == null) {
        break missingId;
      }

      id = R.id.mReleaseBtn;
      QuickSandFontTextView mReleaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mReleaseBtn == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      return new ActivityAiRewriteIntroductionBinding((LinearLayout) rootView, mCloseBtn, mProductLayout0, mProductLayout1, mProductNameTv0, mProductNameTv1, mProductPriceTv0, mProductPriceTv1, mRealPriceTv, mReleaseBtn, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
