package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView;

/**
 * Binding for layout activity_sample_read.
 */
public final class ActivitySampleReadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton mApplySampleBtn;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final ImageView mCollectBtn;

  @NonNull
  public final GetWordTextView mContentTv;

  @NonNull
  public final GetWordTextView mFooterTv;

  @NonNull
  public final GetWordTextView mHeaderTv;

  @NonNull
  public final GetWordTextView mTitleTv;

  public ActivitySampleReadBinding(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton mApplySampleBtn, @NonNull ImageView mBackBtn, @NonNull ImageView mCollectBtn, @NonNull GetWordTextView mContentTv, @NonNull GetWordTextView mFooterTv, @NonNull GetWordTextView mHeaderTv, @NonNull GetWordTextView mTitleTv) {
    this.rootView = rootView;
    this.mApplySampleBtn = mApplySampleBtn;
    this.mBackBtn = mBackBtn;
    this.mCollectBtn = mCollectBtn;
    this.mContentTv = mContentTv;
    this.mFooterTv = mFooterTv;
    this.mHeaderTv = mHeaderTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySampleReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySampleReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sample_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySampleReadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mApplySampleBtn;
      FloatingActionButton mApplySampleBtn = ViewBindings.findChildViewById(rootView, id);
      if (mApplySampleBtn == null) {
        break missingId;
      }

      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mCollectBtn;
      ImageView mCollectBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCollectBtn == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      GetWordTextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mFooterTv;
      GetWordTextView mFooterTv = ViewBindings.findChildViewById(rootView, id);
      if (mFooterTv == null) {
        break missingId;
      }

      id = R.id.mHeaderTv;
      GetWordTextView mHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      GetWordTextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new ActivitySampleReadBinding((RelativeLayout) rootView, mApplySampleBtn, mBackBtn, mCollectBtn, mContentTv, mFooterTv, mHeaderTv, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
