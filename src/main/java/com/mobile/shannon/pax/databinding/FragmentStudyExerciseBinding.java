package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

  public FragmentStudyExerciseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mCompletedList, @NonNull RecyclerView mListeningListRv, @NonNull NestedScrollView mScrollView) {
    this.rootView = rootView;
    this.mCompletedList = mCompletedList;
    this.mListeningListRv = mListeningListRv;
    this.mScrollView = mScrollView;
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

      return new FragmentStudyExerciseBinding((LinearLayout) rootView, mCompletedList, mListeningListRv, mScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
