package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout activity_book_listen_cache.
 */
public final class ActivityBookListenCacheBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final RecyclerView mContentList;

  @NonNull
  public final ImageView mDeleteAllBtn;

  public ActivityBookListenCacheBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mBackBtn, @NonNull RecyclerView mContentList, @NonNull ImageView mDeleteAllBtn) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mContentList = mContentList;
    this.mDeleteAllBtn = mDeleteAllBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookListenCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookListenCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_listen_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookListenCacheBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mContentList;
      RecyclerView mContentList = ViewBindings.findChildViewById(rootView, id);
      if (mContentList == null) {
        break missingId;
      }

      id = R.id.mDeleteAllBtn;
      ImageView mDeleteAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteAllBtn == null) {
        break missingId;
      }

      return new ActivityBookListenCacheBinding((RelativeLayout) rootView, mBackBtn, mContentList, mDeleteAllBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
