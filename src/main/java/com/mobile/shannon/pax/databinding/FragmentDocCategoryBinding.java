package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout fragment_doc_category.
 */
public final class FragmentDocCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView mCategoryList;

  @NonNull
  public final View mReportErrorBtn;

  @NonNull
  public final EditText mSearchFullTextEt;

  @NonNull
  public final RecyclerView mSearchResultList;

  public FragmentDocCategoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mCategoryList,
      @NonNull View mReportErrorBtn, @NonNull EditText mSearchFullTextEt, @NonNull RecyclerView mSearchResultList) {
    this.rootView = rootView;
    this.mCategoryList = mCategoryList;
    this.mReportErrorBtn = mReportErrorBtn;
    this.mSearchFullTextEt = mSearchFullTextEt;
    this.mSearchResultList = mSearchResultList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_doc_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCategoryList;
      RecyclerView mCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (mCategoryList == null) {
        break missingId;
      }

      id = R.id.mReportErrorBtn;
      View mReportErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (mReportErrorBtn == null) {
        break missingId;
      }

      id = R.id.mSearchFullTextEt;
      EditText mSearchFullTextEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchFullTextEt == null) {
        break missingId;
      }

      id = R.id.mSearchResultList;
      RecyclerView mSearchResultList = ViewBindings.findChildViewById(rootView, id);
      if (mSearchResultList == null) {
        break missingId;
      }

      return new FragmentDocCategoryBinding((LinearLayout) rootView, mCategoryList, mReportErrorBtn, mSearchFullTextEt, mSearchResultList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
