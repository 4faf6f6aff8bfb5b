package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout layout_news_read_top_container.
 */
public final class LayoutNewsReadTopContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView mAddBookmarkBtn;

  @NonNull
  public final ImageView mAppearanceSettingBtn;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final ImageView mBackToTopBtn;

  @NonNull
  public final ImageView mGenLongPicBtn;

  @NonNull
  public final ImageView mMoreBtn;

  @NonNull
  public final ImageView mReadMarksBtn;

  @NonNull
  public final QuickSandFontTextView mReviewWordsCountTv;

  @NonNull
  public final QuickSandFontTextView mTitleTv;

  @NonNull
  public final ConstraintLayout mTopContainer;

  @NonNull
  public final ConstraintLayout mWordCategoryChooseBtn;

  public LayoutNewsReadTopContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mAddBookmarkBtn, @NonNull ImageView mAppearanceSettingBtn, @NonNull ImageView mBackBtn, @NonNull ImageView mBackToTopBtn, @NonNull ImageView mGenLongPicBtn, @NonNull ImageView mMoreBtn, @NonNull ImageView mReadMarksBtn, @NonNull QuickSandFontTextView mReviewWordsCountTv, @NonNull QuickSandFontTextView mTitleTv, @NonNull ConstraintLayout mTopContainer, @NonNull ConstraintLayout mWordCategoryChooseBtn) {
    this.rootView = rootView;
    this.mAddBookmarkBtn = mAddBookmarkBtn;
    this.mAppearanceSettingBtn = mAppearanceSettingBtn;
    this.mBackBtn = mBackBtn;
    this.mBackToTopBtn = mBackToTopBtn;
    this.mGenLongPicBtn = mGenLongPicBtn;
    this.mMoreBtn = mMoreBtn;
    this.mReadMarksBtn = mReadMarksBtn;
    this.mReviewWordsCountTv = mReviewWordsCountTv;
    this.mTitleTv = mTitleTv;
    this.mTopContainer = mTopContainer;
    this.mWordCategoryChooseBtn = mWordCategoryChooseBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsReadTopContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsReadTopContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_read_top_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsReadTopContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mAddBookmarkBtn;
      ImageView mAddBookmarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAddBookmarkBtn == null) {
        break missingId;
      }

      id = R.id.mAppearanceSettingBtn;
      ImageView mAppearanceSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAppearanceSettingBtn == null) {
        break missingId;
      }

      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mBackToTopBtn;
      ImageView mBackToTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackToTopBtn == null) {
        break missingId;
      }

      id = R.id.mGenLongPicBtn;
      ImageView mGenLongPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (mGenLongPicBtn == null) {
        break missingId;
      }

      id = R.id.mMoreBtn;
      ImageView mMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (mMoreBtn == null) {
        break missingId;
      }

      id = R.id.mReadMarksBtn;
      ImageView mReadMarksBtn = ViewBindings.findChildViewById(rootView, id);
      if (mReadMarksBtn == null) {
        break missingId;
      }

      id = R.id.mReviewWordsCountTv;
      QuickSandFontTextView mReviewWordsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mReviewWordsCountTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      QuickSandFontTextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mWordCategoryChooseBtn;
      ConstraintLayout mWordCategoryChooseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mWordCategoryChooseBtn == null) {
        break missingId;
      }

      return new LayoutNewsReadTopContainerBinding((ConstraintLayout) rootView, mAddBookmarkBtn, mAppearanceSettingBtn, mBackBtn, mBackToTopBtn, mGenLongPicBtn, mMoreBtn, mReadMarksBtn, mReviewWordsCountTv, mTitleTv, (ConstraintLayout) rootView, mWordCategoryChooseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
