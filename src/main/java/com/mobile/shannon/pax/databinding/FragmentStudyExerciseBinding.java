package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout fragment_study_exercise.
 */
public final class FragmentStudyExerciseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView mCompletedList;

  @NonNull
  public final RecyclerView mListeningListRv;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final View mAddListeningBtn;

  @NonNull
  public final CardView mAddListeningLayout;

  @NonNull
  public final View mTranslationLayout;

  @NonNull
  public final View mWritingLayout;

  @NonNull
  public final View mTranslationExamLayout;

  @NonNull
  public final TextView mTranslationExamTitle;

  @NonNull
  public final TextView mCompletedCountTv;

  @NonNull
  public final View mCompletedLayout;

  public FragmentStudyExerciseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mCompletedList, @NonNull RecyclerView mListeningListRv, @NonNull NestedScrollView mScrollView, @NonNull View mAddListeningBtn, @NonNull CardView mAddListeningLayout, @NonNull View mTranslationLayout, @NonNull View mWritingLayout, @NonNull View mTranslationExamLayout, @NonNull TextView mTranslationExamTitle, @NonNull TextView mCompletedCountTv, @NonNull View mCompletedLayout) {
    this.rootView = rootView;
    this.mCompletedList = mCompletedList;
    this.mListeningListRv = mListeningListRv;
    this.mScrollView = mScrollView;
    this.mAddListeningBtn = mAddListeningBtn;
    this.mAddListeningLayout = mAddListeningLayout;
    this.mTranslationLayout = mTranslationLayout;
    this.mWritingLayout = mWritingLayout;
    this.mTranslationExamLayout = mTranslationExamLayout;
    this.mTranslationExamTitle = mTranslationExamTitle;
    this.mCompletedCountTv = mCompletedCountTv;
    this.mCompletedLayout = mCompletedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_study_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyExerciseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCompletedList;
      RecyclerView mCompletedList = ViewBindings.findChildViewById(rootView, id);
      if (mCompletedList == null) {
        break missingId;
      }

      id = R.id.mListeningListRv;
      RecyclerView mListeningListRv = ViewBindings.findChildViewById(rootView, id);
      if (mListeningListRv == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mAddListeningBtn;
      View mAddListeningBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAddListeningBtn == null) {
        break missingId;
      }

      id = R.id.mAddListeningLayout;
      CardView mAddListeningLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAddListeningLayout == null) {
        break missingId;
      }

      id = R.id.mTranslationLayout;
      View mTranslationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTranslationLayout == null) {
        break missingId;
      }

      id = R.id.mWritingLayout;
      View mWritingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mWritingLayout == null) {
        break missingId;
      }

      id = R.id.mTranslationExamLayout;
      View mTranslationExamLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTranslationExamLayout == null) {
        break missingId;
      }

      id = R.id.mTranslationExamTitle;
      TextView mTranslationExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTranslationExamTitle == null) {
        break missingId;
      }

      id = R.id.mCompletedCountTv;
      TextView mCompletedCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCompletedCountTv == null) {
        break missingId;
      }

      id = R.id.mCompletedLayout;
      View mCompletedLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCompletedLayout == null) {
        break missingId;
      }

      return new FragmentStudyExerciseBinding((LinearLayout) rootView, mCompletedList, mListeningListRv, mScrollView, mAddListeningBtn, mAddListeningLayout, mTranslationLayout, mWritingLayout, mTranslationExamLayout, mTranslationExamTitle, mCompletedCountTv, mCompletedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
