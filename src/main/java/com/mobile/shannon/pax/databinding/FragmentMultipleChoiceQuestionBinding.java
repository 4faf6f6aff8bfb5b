package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView;

/**
 * Binding for layout fragment_multiple_choice_question.
 */
public final class FragmentMultipleChoiceQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GetWordTextView mQuestionTv;

  @NonNull
  public final RecyclerView mChoiceList;

  @NonNull
  public final TextView mAnalysisTv;

  public FragmentMultipleChoiceQuestionBinding(@NonNull LinearLayout rootView, @NonNull GetWordTextView mQuestionTv, @NonNull RecyclerView mChoiceList, @NonNull TextView mAnalysisTv) {
    this.rootView = rootView;
    this.mQuestionTv = mQuestionTv;
    this.mChoiceList = mChoiceList;
    this.mAnalysisTv = mAnalysisTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_multiple_choice_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleChoiceQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mQuestionTv;
      GetWordTextView mQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (mQuestionTv == null) {
        break missingId;
      }

      id = R.id.mChoiceList;
      RecyclerView mChoiceList = ViewBindings.findChildViewById(rootView, id);
      if (mChoiceList == null) {
        break missingId;
      }

      id = R.id.mAnalysisTv;
      TextView mAnalysisTv = ViewBindings.findChildViewById(rootView, id);
      if (mAnalysisTv == null) {
        break missingId;
      }

      return new FragmentMultipleChoiceQuestionBinding((LinearLayout) rootView, mQuestionTv, mChoiceList, mAnalysisTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
