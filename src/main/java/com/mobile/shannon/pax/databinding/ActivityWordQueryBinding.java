package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.PowerfulEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_word_query.
 */
public final class ActivityWordQueryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QuickSandFontTextView mCancelBtn;

  @NonNull
  public final ImageView mClearHistoryBtn;

  @NonNull
  public final LinearLayout mInputSuggestionContainer;

  @NonNull
  public final RecyclerView mInputSuggestionList;

  @NonNull
  public final PowerfulEditText mWordConsultEt;

  @NonNull
  public final RecyclerView mWordHistoryList;

  @NonNull
  public final LinearLayout mWordHistoryListContainer;

  public ActivityWordQueryBinding(@NonNull LinearLayout rootView, @NonNull QuickSandFontTextView mCancelBtn, @NonNull ImageView mClearHistoryBtn, @NonNull LinearLayout mInputSuggestionContainer, @NonNull RecyclerView mInputSuggestionList, @NonNull PowerfulEditText mWordConsultEt, @NonNull RecyclerView mWordHistoryList, @NonNull LinearLayout mWordHistoryListContainer) {
    this.rootView = rootView;
    this.mCancelBtn = mCancelBtn;
    this.mClearHistoryBtn = mClearHistoryBtn;
    this.mInputSuggestionContainer = mInputSuggestionContainer;
    this.mInputSuggestionList = mInputSuggestionList;
    this.mWordConsultEt = mWordConsultEt;
    this.mWordHistoryList = mWordHistoryList;
    this.mWordHistoryListContainer = mWordHistoryListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_word_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordQueryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCancelBtn;
      QuickSandFontTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mClearHistoryBtn;
      ImageView mClearHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (mClearHistoryBtn == null) {
        break missingId;
      }

      id = R.id.mInputSuggestionContainer;
      LinearLayout mInputSuggestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (mInputSuggestionContainer == null) {
        break missingId;
      }

      id = R.id.mInputSuggestionList;
      RecyclerView mInputSuggestionList = ViewBindings.findChildViewById(rootView, id);
      if (mInputSuggestionList == null) {
        break missingId;
      }

      id = R.id.mWordConsultEt;
      PowerfulEditText mWordConsultEt = ViewBindings.findChildViewById(rootView, id);
      if (mWordConsultEt == null) {
        break missingId;
      }

      id = R.id.mWordHistoryList;
      RecyclerView mWordHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (mWordHistoryList == null) {
        break missingId;
      }

      id = R.id.mWordHistoryListContainer;
      LinearLayout mWordHistoryListContainer = ViewBindings.findChildViewById(rootView, id);
      if (mWordHistoryListContainer == null) {
        break missingId;
      }

      return new ActivityWordQueryBinding((LinearLayout) rootView, mCancelBtn, mClearHistoryBtn, mInputSuggestionContainer, mInputSuggestionList, mWordConsultEt, mWordHistoryList, mWordHistoryListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
