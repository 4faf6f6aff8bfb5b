package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.media.videoplay.component.PaxVideoView;
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView;

/**
 * Binding for layout fragment_video_sentence_play.
 */
public final class FragmentVideoSentencePlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mReplayLayout;

  @NonNull
  public final GetWordTextView mSentenceTv;

  @NonNull
  public final TextView mSourceTv;

  @NonNull
  public final PaxVideoView mVideoView;

  public FragmentVideoSentencePlayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mReplayLayout, @NonNull GetWordTextView mSentenceTv, @NonNull TextView mSourceTv, @NonNull PaxVideoView mVideoView) {
    this.rootView = rootView;
    this.mReplayLayout = mReplayLayout;
    this.mSentenceTv = mSentenceTv;
    this.mSourceTv = mSourceTv;
    this.mVideoView = mVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSentencePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSentencePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_sentence_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSentencePlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mReplayLayout;
      LinearLayout mReplayLayout = ViewBindings.findChildViewById(rootView, id);
      if (mReplayLayout == null) {
        break missingId;
      }

      id = R.id.mSentenceTv;
      GetWordTextView mSentenceTv = ViewBindings.findChildViewById(rootView, id);
      if (mSentenceTv == null) {
        break missingId;
      }

      id = R.id.mSourceTv;
      TextView mSourceTv = ViewBindings.findChildViewById(rootView, id);
      if (mSourceTv == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      PaxVideoView mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      return new FragmentVideoSentencePlayBinding((LinearLayout) rootView, mReplayLayout, mSentenceTv, mSourceTv, mVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
