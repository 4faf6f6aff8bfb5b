package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.NestedParentRecyclerView;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_paper_check_task_release.
 */
public final class ActivityPaperCheckTaskReleaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView mAddIv;

  @NonNull
  public final LinearLayout mAddLayout;

  @NonNull
  public final QuickSandFontTextView mAddTv;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final LinearLayoutCompat mBottomContainer;

  @NonNull
  public final QuickSandFontTextView mChangeDocBtn;

  @NonNull
  public final LinearLayoutCompat mCheckBundleContainer;

  @NonNull
  public final CardView mChooseArticleLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView mCoverIv;

  @NonNull
  public final QuickSandFontTextView mDescTv;

  @NonNull
  public final LinearLayout mDocLayout;

  @NonNull
  public final QuickSandFontTextView mDocTitleTv;

  @NonNull
  public final ConstraintLayout mHeaderContentContainer;

  @NonNull
  public final ImageView mHintBtn;

  @NonNull
  public final QuickSandFontTextView mLearnMoreBtn;

  @NonNull
  public final LinearLayoutCompat mPriceLayout;

  @NonNull
  public final NestedParentRecyclerView mProductRv;

  @NonNull
  public final QuickSandFontTextView mRealPriceTv;

  @NonNull
  public final QuickSandFontTextView mRealPriceTv1;

  @NonNull
  public final CardView mReleaseBtn;

  @NonNull
  public final QuickSandFontTextView mReleaseBtnTv;

  @NonNull
  public final QuickSandFontTextView mReportBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final QuickSandFontTextView mTv;

  public ActivityPaperCheckTaskReleaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mAddIv, @NonNull LinearLayout mAddLayout, @NonNull QuickSandFontTextView mAddTv, @NonNull ImageView mBackBtn, @NonNull LinearLayoutCompat mBottomContainer, @NonNull QuickSandFontTextView mChangeDocBtn, @NonNull LinearLayoutCompat mCheckBundleContainer, @NonNull CardView mChooseArticleLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView mCoverIv, @NonNull QuickSandFontTextView mDescTv, @NonNull LinearLayout mDocLayout, @NonNull QuickSandFontTextView mDocTitleTv, @NonNull ConstraintLayout mHeaderContentContainer, @NonNull ImageView mHintBtn, @NonNull QuickSandFontTextView mLearnMoreBtn, @NonNull LinearLayoutCompat mPriceLayout, @NonNull NestedParentRecyclerView mProductRv, @NonNull QuickSandFontTextView mRealPriceTv, @NonNull QuickSandFontTextView mRealPriceTv1, @NonNull CardView mReleaseBtn, @NonNull QuickSandFontTextView mReleaseBtnTv, @NonNull QuickSandFontTextView mReportBtn, @NonNull Toolbar toolbar, @NonNull QuickSandFontTextView mTv) {
    this.rootView = rootView;
    this.mAddIv = mAddIv;
    this.mAddLayout = mAddLayout;
    this.mAddTv = mAddTv;
    this.mBackBtn = mBackBtn;
    this.mBottomContainer = mBottomContainer;
    this.mChangeDocBtn = mChangeDocBtn;
    this.mCheckBundleContainer = mCheckBundleContainer;
    this.mChooseArticleLayout = mChooseArticleLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.mCoverIv = mCoverIv;
    this.mDescTv = mDescTv;
    this.mDocLayout = mDocLayout;
    this.mDocTitleTv = mDocTitleTv;
    this.mHeaderContentContainer = mHeaderContentContainer;
    this.mHintBtn = mHintBtn;
    this.mLearnMoreBtn = mLearnMoreBtn;
    this.mPriceLayout = mPriceLayout;
    this.mProductRv = mProductRv;
    this.mRealPriceTv = mRealPriceTv;
    this.mRealPriceTv1 = mRealPriceTv1;
    this.mReleaseBtn = mReleaseBtn;
    this.mReleaseBtnTv = mReleaseBtnTv;
    this.mReportBtn = mReportBtn;
    this.toolbar = toolbar;
    this.mTv = mTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaperCheckTaskReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperCheckTaskReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paper_check_task_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperCheckTaskReleaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mAddIv;
      ImageView mAddIv = ViewBindings.findChildViewById(rootView, id);
      if (mAddIv == null) {
        break missingId;
      }

      id = R.id.mAddLayout;
      LinearLayout mAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAddLayout == null) {
        break missingId;
      }

      id = R.id.mAddTv;
      QuickSandFontTextView mAddTv = ViewBindings.findChildViewById(rootView, id);
      if (mAddTv == null) {
        break missingId;
      }

      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mBottomContainer;
      LinearLayoutCompat mBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (mBottomContainer == null) {
        break missingId;
      }

      id = R.id.mChangeDocBtn;
      QuickSandFontTextView mChangeDocBtn = ViewBindings.findChildViewById(rootView, id);
      if (mChangeDocBtn == null) {
        break missingId;
      }

      id = R.id.mCheckBundleContainer;
      LinearLayoutCompat mCheckBundleContainer = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBundleContainer == null) {
        break missingId;
      }

      id = R.id.mChooseArticleLayout;
      CardView mChooseArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mChooseArticleLayout == null) {
        break missingId;
      }

      id = R.id.mCollapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.mCoverIv;
      ImageView mCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (mCoverIv == null) {
        break missingId;
      }

      id = R.id.mDescTv;
      QuickSandFontTextView mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
        break missingId;
      }

      id = R.id.mDocLayout;
      LinearLayout mDocLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDocLayout == null) {
        break missingId;
      }

      id = R.id.mDocTitleTv;
      QuickSandFontTextView mDocTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mDocTitleTv == null) {
        break missingId;
      }

      id = R.id.mHeaderContentContainer;
      ConstraintLayout mHeaderContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderContentContainer == null) {
        break missingId;
      }

      id = R.id.mHintBtn;
      ImageView mHintBtn = ViewBindings.findChildViewById(rootView, id);
      if (mHintBtn == null) {
        break missingId;
      }

      id = R.id.mLearnMoreBtn;
      QuickSandFontTextView mLearnMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLearnMoreBtn == null) {
        break missingId;
      }

      id = R.id.mPriceLayout;
      LinearLayoutCompat mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = R.id.mProductRv;
      NestedParentRecyclerView mProductRv = ViewBindings.findChildViewById(rootView, id);
      if (mProductRv == null) {
        break missingId;
      }

      id = R.id.mRealPriceTv;
      QuickSandFontTextView mRealPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mRealPriceTv == null) {
        break missingId;
      }

      id = R.id.mRealPriceTv1;
      QuickSandFontTextView mRealPriceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mRealPriceTv1 == null) {
        break missingId;
      }

      id = R.id.mReleaseBtn;
      CardView mReleaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mReleaseBtn == null) {
        break missingId;
      }

      id = R.id.mReleaseBtnTv;
      QuickSandFontTextView mReleaseBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (mReleaseBtnTv == null) {
        break missingId;
      }

      id = R.id.mReportBtn;
      QuickSandFontTextView mReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (mReportBtn == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.mTv;
      QuickSandFontTextView mTv = ViewBindings.findChildViewById(rootView, id);
      if (mTv == null) {
        break missingId;
      }

      return new ActivityPaperCheckTaskReleaseBinding((ConstraintLayout) rootView, mAddIv, mAddLayout, mAddTv, mBackBtn, mBottomContainer, mChangeDocBtn, mCheckBundleContainer, mChooseArticleLayout, collapsingToolbarLayout, mCoverIv, mDescTv, mDocLayout, mDocTitleTv, mHeaderContentContainer, mHintBtn, mLearnMoreBtn, mPriceLayout, mProductRv, mRealPriceTv, mRealPriceTv1, mReleaseBtn, mReleaseBtnTv, mReportBtn, toolbar, mTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
