package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout layout_news_read_bottom_container.
 */
public final class LayoutNewsReadBottomContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mBottomContainer;

  @NonNull
  public final ImageView mCollectBtn;

  @NonNull
  public final QuickSandFontTextView mCollectCountTv;

  @NonNull
  public final LinearLayout mCollectLayout;

  @NonNull
  public final LinearLayout mCommentBtn;

  @NonNull
  public final QuickSandFontTextView mCommentCountTv;

  @NonNull
  public final QuickSandFontTextView mCommentTv;

  @NonNull
  public final ImageView mLikeBtn;

  @NonNull
  public final QuickSandFontTextView mLikeCountTv;

  @NonNull
  public final LinearLayout mShareBtn;

  @NonNull
  public final QuickSandFontTextView mShareCountTv;

  public LayoutNewsReadBottomContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mBottomContainer, @NonNull ImageView mCollectBtn, @NonNull QuickSandFontTextView mCollectCountTv, @NonNull LinearLayout mCollectLayout, @NonNull LinearLayout mCommentBtn, @NonNull QuickSandFontTextView mCommentCountTv, @NonNull QuickSandFontTextView mCommentTv, @NonNull ImageView mLikeBtn, @NonNull QuickSandFontTextView mLikeCountTv, @NonNull LinearLayout mShareBtn, @NonNull QuickSandFontTextView mShareCountTv) {
    this.rootView = rootView;
    this.mBottomContainer = mBottomContainer;
    this.mCollectBtn = mCollectBtn;
    this.mCollectCountTv = mCollectCountTv;
    this.mCollectLayout = mCollectLayout;
    this.mCommentBtn = mCommentBtn;
    this.mCommentCountTv = mCommentCountTv;
    this.mCommentTv = mCommentTv;
    this.mLikeBtn = mLikeBtn;
    this.mLikeCountTv = mLikeCountTv;
    this.mShareBtn = mShareBtn;
    this.mShareCountTv = mShareCountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsReadBottomContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsReadBottomContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_read_bottom_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsReadBottomContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCollectBtn;
      ImageView mCollectBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCollectBtn == null) {
        break missingId;
      }

      id = R.id.mCollectCountTv;
      QuickSandFontTextView mCollectCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCollectCountTv == null) {
        break missingId;
      }

      id = R.id.mCollectLayout;
      LinearLayout mCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCollectLayout == null) {
        break missingId;
      }

      id = R.id.mCommentBtn;
      LinearLayout mCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCommentBtn == null) {
        break missingId;
      }

      id = R.id.mCommentCountTv;
      QuickSandFontTextView mCommentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCommentCountTv == null) {
        break missingId;
      }

      id = R.id.mCommentTv;
      QuickSandFontTextView mCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (mCommentTv == null) {
        break missingId;
      }

      id = R.id.mLikeBtn;
      ImageView mLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLikeBtn == null) {
        break missingId;
      }

      id = R.id.mLikeCountTv;
      QuickSandFontTextView mLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mLikeCountTv == null) {
        break missingId;
      }

      id = R.id.mShareBtn;
      LinearLayout mShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShareBtn == null) {
        break missingId;
      }

      id = R.id.mShareCountTv;
      QuickSandFontTextView mShareCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mShareCountTv == null) {
        break missingId;
      }

      return new LayoutNewsReadBottomContainerBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, mCollectBtn, mCollectCountTv, mCollectLayout, mCommentBtn, mCommentCountTv, mCommentTv, mLikeBtn, mLikeCountTv, mShareBtn, mShareCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
