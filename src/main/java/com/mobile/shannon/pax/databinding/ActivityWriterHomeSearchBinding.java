package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.PowerfulEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_writer_home_search.
 */
public final class ActivityWriterHomeSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView b;

  @NonNull
  public final QuickSandFontTextView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final LinearLayoutCompat mDocContainer;

  @NonNull
  public final RecyclerView f;

  @NonNull
  public final LinearLayoutCompat mEmptyHintLayout;

  @NonNull
  public final QuickSandFontTextView mEmptyHintTv;

  @NonNull
  public final LinearLayoutCompat mFunctionContainer;

  @NonNull
  public final RecyclerView j;

  @NonNull
  public final LinearLayoutCompat mHistoryContainer;

  @NonNull
  public final RecyclerView l;

  @NonNull
  public final PowerfulEditText m;

  public ActivityWriterHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView b, @NonNull QuickSandFontTextView c, @NonNull ImageView d, @NonNull LinearLayoutCompat mDocContainer, @NonNull RecyclerView f, @NonNull LinearLayoutCompat mEmptyHintLayout, @NonNull QuickSandFontTextView mEmptyHintTv, @NonNull LinearLayoutCompat mFunctionContainer, @NonNull RecyclerView j, @NonNull LinearLayoutCompat mHistoryContainer, @NonNull RecyclerView l, @NonNull PowerfulEditText m) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.mDocContainer = mDocContainer;
    this.f = f;
    this.mEmptyHintLayout = mEmptyHintLayout;
    this.mEmptyHintTv = mEmptyHintTv;
    this.mFunctionContainer = mFunctionContainer;
    this.j = j;
    this.mHistoryContainer = mHistoryContainer;
    this.l = l;
    this.m = m;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriterHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriterHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_writer_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriterHomeSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackBtn;
      ImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.mCancelBtn;
      QuickSandFontTextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.mClearHistoryBtn;
      ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.mDocContainer;
      LinearLayoutCompat mDocContainer = ViewBindings.findChildViewById(rootView, id);
      if (mDocContainer == null) {
        break missingId;
      }

      id = R.id.mDocList;
      RecyclerView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.mEmptyHintLayout;
      LinearLayoutCompat mEmptyHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyHintLayout == null) {
        break missingId;
      }

      id = R.id.mEmptyHintTv;
      QuickSandFontTextView mEmptyHintTv = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyHintTv == null) {
        break missingId;
      }

      id = R.id.mFunctionContainer;
      LinearLayoutCompat mFunctionContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFunctionContainer == null) {
        break missingId;
      }

      id = R.id.mFunctionList;
      RecyclerView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.mHistoryContainer;
      LinearLayoutCompat mHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryContainer == null) {
        break missingId;
      }

      id = R.id.mHistoryList;
      RecyclerView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.mSearchEt;
      PowerfulEditText m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      return new ActivityWriterHomeSearchBinding((LinearLayout) rootView, b, c, d, mDocContainer, f, mEmptyHintLayout, mEmptyHintTv, mFunctionContainer, j, mHistoryContainer, l, m);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
