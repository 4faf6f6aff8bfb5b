package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_word_example_sentence.
 */
public final class ActivityWordExampleSentenceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final QuickSandFontTextView d;

  @NonNull
  public final ViewPager2 e;

  @NonNull
  public final ProgressBar f;

  @NonNull
  public final ConstraintLayout mTopContainer;

  @NonNull
  public final QuickSandFontTextView h;

  @NonNull
  public final QuickSandFontTextView i;

  /** The sentence pager (e) under its id name. */
  public final ViewPager2 mExampleSentenceViewPager;

  public ActivityWordExampleSentenceBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout b, @NonNull ImageView c, @NonNull QuickSandFontTextView d, @NonNull ViewPager2 e, @NonNull ProgressBar f, @NonNull ConstraintLayout mTopContainer, @NonNull QuickSandFontTextView h, @NonNull QuickSandFontTextView i) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.mTopContainer = mTopContainer;
    this.h = h;
    this.i = i;
    this.mExampleSentenceViewPager = e;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordExampleSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordExampleSentenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_word_example_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordExampleSentenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBottomContainer;
      LinearLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.mCloseBtn;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.mContinueBtn;
      QuickSandFontTextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.mExampleSentenceViewPager;
      ViewPager2 e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.mTopContainer;
      ConstraintLayout mTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (mTopContainer == null) {
        break missingId;
      }

      id = R.id.mTv0;
      QuickSandFontTextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.mTv1;
      QuickSandFontTextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      return new ActivityWordExampleSentenceBinding((ConstraintLayout) rootView, b, c, d, e, f, mTopContainer, h, i);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
