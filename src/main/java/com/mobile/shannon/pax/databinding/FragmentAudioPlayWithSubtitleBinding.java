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

/**
 * Binding for layout fragment_audio_play_with_subtitle.
 */
public final class FragmentAudioPlayWithSubtitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mEmptyContainerForRecommend;

  @NonNull
  public final View mIndicatorLine;

  @NonNull
  public final View mIndicatorPlayBtn;

  @NonNull
  public final TextView mIndicatorTimeTv;

  @NonNull
  public final RecyclerView mLrcList;

  @NonNull
  public final LayoutAudioPlayControllerContainerBinding mPlayCtrLayout;

  public FragmentAudioPlayWithSubtitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mEmptyContainerForRecommend, @NonNull View mIndicatorLine, @NonNull View mIndicatorPlayBtn, @NonNull TextView mIndicatorTimeTv, @NonNull RecyclerView mLrcList, @NonNull LayoutAudioPlayControllerContainerBinding mPlayCtrLayout) {
    this.rootView = rootView;
    this.mEmptyContainerForRecommend = mEmptyContainerForRecommend;
    this.mIndicatorLine = mIndicatorLine;
    this.mIndicatorPlayBtn = mIndicatorPlayBtn;
    this.mIndicatorTimeTv = mIndicatorTimeTv;
    this.mLrcList = mLrcList;
    this.mPlayCtrLayout = mPlayCtrLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioPlayWithSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPlayWithSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audio_play_with_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioPlayWithSubtitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mEmptyContainerForRecommend;
      LinearLayout mEmptyContainerForRecommend = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyContainerForRecommend == null) {
        break missingId;
      }

      id = R.id.mIndicatorLine;
      View mIndicatorLine = ViewBindings.findChildViewById(rootView, id);
      if (mIndicatorLine == null) {
        break missingId;
      }

      id = R.id.mIndicatorPlayBtn;
      View mIndicatorPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (mIndicatorPlayBtn == null) {
        break missingId;
      }

      id = R.id.mIndicatorTimeTv;
      TextView mIndicatorTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mIndicatorTimeTv == null) {
        break missingId;
      }

      id = R.id.mLrcList;
      RecyclerView mLrcList = ViewBindings.findChildViewById(rootView, id);
      if (mLrcList == null) {
        break missingId;
      }

      id = R.id.mPlayCtrLayout;
      View mPlayCtrLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (mPlayCtrLayoutView == null) {
        break missingId;
      }
      LayoutAudioPlayControllerContainerBinding mPlayCtrLayout = LayoutAudioPlayControllerContainerBinding.bind(mPlayCtrLayoutView);

      return new FragmentAudioPlayWithSubtitleBinding((LinearLayout) rootView, mEmptyContainerForRecommend, mIndicatorLine, mIndicatorPlayBtn, mIndicatorTimeTv, mLrcList, mPlayCtrLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
