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

/**
 * Binding for layout fragment_writer_home.
 */
public final class FragmentWriterHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView mListRv;

  @NonNull
  public final ImageView mLogoIv;

  @NonNull
  public final ImageView mSearchBtn;

  public FragmentWriterHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mListRv,
      @NonNull ImageView mLogoIv, @NonNull ImageView mSearchBtn) {
    this.rootView = rootView;
    this.mListRv = mListRv;
    this.mLogoIv = mLogoIv;
    this.mSearchBtn = mSearchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriterHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_writer_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriterHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    RecyclerView mListRv = ViewBindings.findChildViewById(rootView, R.id.mListRv);
    ImageView mLogoIv = ViewBindings.findChildViewById(rootView, R.id.mLogoIv);
    ImageView mSearchBtn = ViewBindings.findChildViewById(rootView, R.id.mSearchBtn);
    if (mListRv == null || mLogoIv == null || mSearchBtn == null) {
      throw new NullPointerException("Missing required view in fragment_writer_home");
    }
    return new FragmentWriterHomeBinding((LinearLayout) rootView, mListRv, mLogoIv, mSearchBtn);
  }
}
