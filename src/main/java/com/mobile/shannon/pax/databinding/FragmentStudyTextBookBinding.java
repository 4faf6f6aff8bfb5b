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
 * Binding for layout fragment_study_text_book.
 */
public final class FragmentStudyTextBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View mAddTextBookBtn;

  @NonNull
  public final LinearLayout mAddTextBookLayout;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final RecyclerView mTextBookListRv;

  @NonNull
  public final LinearLayout recommendContainer;

  public FragmentStudyTextBookBinding(@NonNull LinearLayout rootView, @NonNull View mAddTextBookBtn, @NonNull LinearLayout mAddTextBookLayout, @NonNull NestedScrollView mScrollView, @NonNull RecyclerView mTextBookListRv) {
    this.rootView = rootView;
    this.mAddTextBookBtn = mAddTextBookBtn;
    this.mAddTextBookLayout = mAddTextBookLayout;
    this.mScrollView = mScrollView;
    this.mTextBookListRv = mTextBookListRv;
    this.recommendContainer = rootView.findViewById(R.id.recommendContainer);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyTextBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyTextBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_study_text_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyTextBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mAddTextBookBtn;
      View mAddTextBookBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAddTextBookBtn == null) {
        break missingId;
      }

      id = R.id.mAddTextBookLayout;
      LinearLayout mAddTextBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAddTextBookLayout == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mTextBookListRv;
      RecyclerView mTextBookListRv = ViewBindings.findChildViewById(rootView, id);
      if (mTextBookListRv == null) {
        break missingId;
      }

      return new FragmentStudyTextBookBinding((LinearLayout) rootView, mAddTextBookBtn, mAddTextBookLayout, mScrollView, mTextBookListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
