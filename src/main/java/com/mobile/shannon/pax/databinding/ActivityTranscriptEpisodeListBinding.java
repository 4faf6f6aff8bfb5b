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
 * Binding for layout activity_transcript_episode_list.
 */
public final class ActivityTranscriptEpisodeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final RecyclerView mContentList;

  @NonNull
  public final ImageView mCoverIv;

  @NonNull
  public final QuickSandFontTextView mNameTv;

  @NonNull
  public final QuickSandFontTextView mTitleTv;

  public ActivityTranscriptEpisodeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBackBtn, @NonNull RecyclerView mContentList, @NonNull ImageView mCoverIv, @NonNull QuickSandFontTextView mNameTv, @NonNull QuickSandFontTextView mTitleTv) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mContentList = mContentList;
    this.mCoverIv = mCoverIv;
    this.mNameTv = mNameTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranscriptEpisodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranscriptEpisodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transcript_episode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranscriptEpisodeListBinding bind(@NonNull View rootView) {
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

      id = R.id.mCoverIv;
      ImageView mCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (mCoverIv == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      QuickSandFontTextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      QuickSandFontTextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new ActivityTranscriptEpisodeListBinding((LinearLayout) rootView, mBackBtn, mContentList, mCoverIv, mNameTv, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
