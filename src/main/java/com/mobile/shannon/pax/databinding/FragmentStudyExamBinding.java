package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout fragment_study_exam.
 */
public final class FragmentStudyExamBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final QuickSandFontTextView mAddExamBtn;

  @NonNull
  public final CardView mAddExamLayout;

  @NonNull
  public final QuickSandFontTextView mCompletedCountTv;

  @NonNull
  public final LinearLayoutCompat mCompletedLayout;

  @NonNull
  public final RecyclerView mCompletedList;

  @NonNull
  public final RecyclerView mExamListRv;

  @NonNull
  public final CardView mMistakeNoteBookLayout;

  @NonNull
  public final NestedScrollView mScrollView;

  public FragmentStudyExamBinding(@NonNull NestedScrollView rootView, @NonNull QuickSandFontTextView mAddExamBtn, @NonNull CardView mAddExamLayout, @NonNull QuickSandFontTextView mCompletedCountTv, @NonNull LinearLayoutCompat mCompletedLayout, @NonNull RecyclerView mCompletedList, @NonNull RecyclerView mExamListRv, @NonNull CardView mMistakeNoteBookLayout, @NonNull NestedScrollView mScrollView) {
    this.rootView = rootView;
    this.mAddExamBtn = mAddExamBtn;
    this.mAddExamLayout = mAddExamLayout;
    this.mCompletedCountTv = mCompletedCountTv;
    this.mCompletedLayout = mCompletedLayout;
    this.mCompletedList = mCompletedList;
    this.mExamListRv = mExamListRv;
    this.mMistakeNoteBookLayout = mMistakeNoteBookLayout;
    this.mScrollView = mScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_study_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyExamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mAddExamBtn;
      QuickSandFontTextView mAddExamBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAddExamBtn == null) {
        break missingId;
      }

      id = R.id.mAddExamLayout;
      CardView mAddExamLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAddExamLayout == null) {
        break missingId;
      }

      id = R.id.mCompletedCountTv;
      QuickSandFontTextView mCompletedCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCompletedCountTv == null) {
        break missingId;
      }

      id = R.id.mCompletedLayout;
      LinearLayoutCompat mCompletedLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCompletedLayout == null) {
        break missingId;
      }

      id = R.id.mCompletedList;
      RecyclerView mCompletedList = ViewBindings.findChildViewById(rootView, id);
      if (mCompletedList == null) {
        break missingId;
      }

      id = R.id.mExamListRv;
      RecyclerView mExamListRv = ViewBindings.findChildViewById(rootView, id);
      if (mExamListRv == null) {
        break missingId;
      }

      id = R.id.mMistakeNoteBookLayout;
      CardView mMistakeNoteBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMistakeNoteBookLayout == null) {
        break missingId;
      }

      return new FragmentStudyExamBinding((NestedScrollView) rootView, mAddExamBtn, mAddExamLayout, mCompletedCountTv, mCompletedLayout, mCompletedList, mExamListRv, mMistakeNoteBookLayout, (NestedScrollView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
