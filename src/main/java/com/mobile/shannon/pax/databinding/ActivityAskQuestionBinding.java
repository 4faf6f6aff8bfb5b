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
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_ask_question.
 */
public final class ActivityAskQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final QuickSandFontEditText mContentEt;

  @NonNull
  public final QuickSandFontTextView mSendBtn;

  @NonNull
  public final QuickSandFontTextView mSourceDiscoverTitleTv;

  @NonNull
  public final LinearLayoutCompat mSourceLayout;

  @NonNull
  public final QuickSandFontTextView mSourceTv;

  @NonNull
  public final QuickSandFontTextView mTextCountTv;

  public ActivityAskQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBackBtn, @NonNull QuickSandFontEditText mContentEt, @NonNull QuickSandFontTextView mSendBtn, @NonNull QuickSandFontTextView mSourceDiscoverTitleTv, @NonNull LinearLayoutCompat mSourceLayout, @NonNull QuickSandFontTextView mSourceTv, @NonNull QuickSandFontTextView mTextCountTv) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mContentEt = mContentEt;
    this.mSendBtn = mSendBtn;
    this.mSourceDiscoverTitleTv = mSourceDiscoverTitleTv;
    this.mSourceLayout = mSourceLayout;
    this.mSourceTv = mSourceTv;
    this.mTextCountTv = mTextCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mContentEt;
      QuickSandFontEditText mContentEt = ViewBindings.findChildViewById(rootView, id);
      if (mContentEt == null) {
        break missingId;
      }

      id = R.id.mSendBtn;
      QuickSandFontTextView mSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSendBtn == null) {
        break missingId;
      }

      id = R.id.mSourceDiscoverTitleTv;
      QuickSandFontTextView mSourceDiscoverTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mSourceDiscoverTitleTv == null) {
        break missingId;
      }

      id = R.id.mSourceLayout;
      LinearLayoutCompat mSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSourceLayout == null) {
        break missingId;
      }

      id = R.id.mSourceTv;
      QuickSandFontTextView mSourceTv = ViewBindings.findChildViewById(rootView, id);
      if (mSourceTv == null) {
        break missingId;
      }

      id = R.id.mTextCountTv;
      QuickSandFontTextView mTextCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mTextCountTv == null) {
        break missingId;
      }

      return new ActivityAskQuestionBinding((LinearLayout) rootView, mBackBtn, mContentEt, mSendBtn, mSourceDiscoverTitleTv, mSourceLayout, mSourceTv, mTextCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
