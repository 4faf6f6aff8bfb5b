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
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_word_tables.
 */
public final class ActivityWordTablesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QuickSandFontTextView mAddCustomWordbookBtn;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final LinearLayout mFilterLayout;

  @NonNull
  public final QuickSandFontTextView mFilterTv;

  @NonNull
  public final RecyclerView mWordTableList;

  public ActivityWordTablesBinding(@NonNull LinearLayout rootView, @NonNull QuickSandFontTextView mAddCustomWordbookBtn, @NonNull ImageView mBackBtn, @NonNull LinearLayout mFilterLayout, @NonNull QuickSandFontTextView mFilterTv, @NonNull RecyclerView mWordTableList) {
    this.rootView = rootView;
    this.mAddCustomWordbookBtn = mAddCustomWordbookBtn;
    this.mBackBtn = mBackBtn;
    this.mFilterLayout = mFilterLayout;
    this.mFilterTv = mFilterTv;
    this.mWordTableList = mWordTableList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordTablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordTablesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_word_tables, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordTablesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mAddCustomWordbookBtn;
      QuickSandFontTextView mAddCustomWordbookBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAddCustomWordbookBtn == null) {
        break missingId;
      }

      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mFilterLayout;
      LinearLayout mFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFilterLayout == null) {
        break missingId;
      }

      id = R.id.mFilterTv;
      QuickSandFontTextView mFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (mFilterTv == null) {
        break missingId;
      }

      id = R.id.mWordTableList;
      RecyclerView mWordTableList = ViewBindings.findChildViewById(rootView, id);
      if (mWordTableList == null) {
        break missingId;
      }

      return new ActivityWordTablesBinding((LinearLayout) rootView, mAddCustomWordbookBtn, mBackBtn, mFilterLayout, mFilterTv, mWordTableList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
